// Stand-in for Shizuku's API entry point (rikka.shizuku.Shizuku, not served) under the name the callers use. Without
// the Shizuku library no Shizuku server binder ever arrives, so this stand-in reports what the real API reports while
// the binder is missing: not alive, permission denied, and the calls that need the server throw
// IllegalStateException.
package shizuku.service;

import android.content.pm.PackageManager;

public final class ShizukuApi {
    /** Uid of the Shizuku server, -1 while unknown. */
    public static int serverUid = -1;
    /** Whether the server is older than API 11; false while no binder has arrived. */
    public static boolean preV11 = false;
    /** Notes on the binder's history, for diagnostics. */
    public static String trace = "";

    private ShizukuApi() {
    }

    public static boolean isBinderAlive() {
        return false;
    }

    public static int checkPermission() {
        return PackageManager.PERMISSION_DENIED;
    }

    public static int getVersion() {
        return ((Integer) requireService()).intValue();
    }

    public static Object requireService() {
        throw new IllegalStateException("binder haven't been received");
    }

    public static boolean isRequested() {
        requireService();
        return false;
    }

    public static void request() {
        requireService();
    }
}
