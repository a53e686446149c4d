package app.support5;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tellevo.bridge.BridgeService;

import shizuku.bridge.ShizukuDiagnostics;
import prefs.PrefsProvider;
import shizuku.service.ShizukuApi;

/**
 * Static helpers for the Shizuku permission check and for starting BridgeService.
 */
public abstract class ShizukuHelper {
    /**
     * 必须同时满足：
     *  1) app 偏好 {@code key_Shizuku} 开关为 true；
     *  2) Shizuku binder 已经投递（{@link ShizukuApi#isBinderAlive()}）；
     *  3) 已获授（{@link ShizukuApi#checkPermission()} == GRANTED）。
     *
     * 任一失效 → 返回 false。
     */
    public static boolean hasShizukuPermission(Context c) {
        ShizukuDiagnostics diag = ShizukuDiagnostics.INSTANCE;
        // init runs on every call, even when the switch is off, and must come before the log calls
        // below.
        diag.init(c);
        boolean shizukuOn = PrefsProvider.getPreferences(c).getBoolean("key_Shizuku", false);
        boolean isGranted = false;
        if (shizukuOn) {
            // binder 未投递时不算“未授权”，直接跳过权限检查。
            boolean binderAlive;
            // Any Throwable here counts as no binder, so the check returns false instead of
            // propagating.
            try {
                binderAlive = ShizukuApi.isBinderAlive();
            } catch (Throwable t) {
                binderAlive = false;
            }
            if (!binderAlive) {
                diag.log("perm", "binder 未投递，跳过权限检查（≠ 未授权）");
                // This early return skips the summary log below; only the binder message is
                // written.
                return false;
            }
            // If checkPermission throws, isGranted stays false and the summary line still logs.
            try {
                isGranted = ShizukuApi.checkPermission() == PERMISSION_GRANTED;
            } catch (Exception e) {
                diag.logError("perm", "checkSelfPermission 抛异常 shizukuOn=" + shizukuOn, e);
                e.printStackTrace();
            }
        }
        diag.log("perm", "on=" + shizukuOn + " granted=" + isGranted + " " + ShizukuDiagnostics.describeEnvironment());
        return shizukuOn && isGranted;
    }

    /**
     * A null path starts the service with no "initPath" extra. startForegroundService needs API
     * 26, and the service must then call startForeground promptly.
     */
    public static void startBridgeService(Activity act, String path) {
        Intent intent = new Intent(act, BridgeService.class);
        if (path != null) intent.putExtra("initPath", path);
        act.startForegroundService(intent);
    }

    /** Connects to Shizuku by starting BridgeService (startBridgeService under the settings page's name). */
    public static void connect(Activity act, String path) {
        startBridgeService(act, path);
    }

    /** Whether Shizuku is usable now: its binder has arrived and the permission is granted. */
    public static boolean isConnected(Context c) {
        return shizuku.ShizukuState.isAvailable(c);
    }
}
