/*
 * Device helpers of the SFTP screen, the transfer check and the application object: Play services,
 * the Wi-Fi address and state, the keyboard of the path field, the last measured screen size (the
 * same object as AppUtils2.screenSize) and installed packages. The work is AppUtils2's and
 * AppUtils's.
 */
package cn.talbetor.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Point;
import android.view.View;

public final class DeviceUtil {

    public static final Point screenSizePx = AppUtils2.screenSize;

    /** The screen size in dp; the application object fills it from screenSizePx. */
    public static final Point screenSizeDp = new Point();

    private DeviceUtil() {
    }

    /** The real screen size in pixels; also kept in screenSizePx. */
    public static Point getScreenSize(Context context) {
        return AppUtils2.getScreenSize(context);
    }

    public static String getVersionName(Context context) {
        return AppUtils2.getVersionName(context);
    }

    public static boolean isExternalStorageMounted() {
        return AppUtils2.isExternalStorageMounted();
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        AppUtils2.registerReceiverCompat(context, receiver, filter);
    }

    public static boolean hasPlayServices(Context context) {
        return AppUtils.isGooglePlayServicesAvailable(context);
    }

    public static String getIpAddress(Context context) {
        return AppUtils2.getWifiIp(context);
    }

    public static String getWifiIp(Context context) {
        return AppUtils2.getWifiIp(context);
    }

    public static boolean isWifiConnected(Context context) {
        return AppUtils2.canChooseServer(context);
    }

    /** Reads the network state before the screen shows its addresses. */
    public static boolean refreshWifiState(Context context) {
        return AppUtils2.isNetworkAvailable(context);
    }

    public static void hideSoftInput(Context context, View view) {
        AppUtils2.hideKeyboard(context, view);
    }

    public static long getVersionCode(Context context, String packageName) {
        return AppUtils2.getVersionCode(context, packageName);
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        return AppUtils2.isAppInstalled(context, packageName);
    }
}
