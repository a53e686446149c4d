/*
 * Helpers of the HTTP server screen, the folder chooser and the Shizuku check, as these callers
 * name them: the local address, the network state, the path field's keyboard, package-name
 * folders and installed apps. The work is AppUtils2's.
 */
package cn.talbetor.common;

import android.content.Context;
import android.view.View;

public final class AppUtil {

    private AppUtil() {
    }

    /** The Wi-Fi address, else the first site-local IPv4 address of the device. */
    public static String getLocalIpAddress(Context context) {
        String ip = AppUtils2.getWifiIp(context);
        return ip != null ? ip : DeviceUtils.getLocalIp();
    }

    /** Reads the network state before the server screen shows its addresses. */
    public static boolean refreshState(Context context) {
        return AppUtils2.isNetworkAvailable(context);
    }

    /** Hides the keyboard for a path field that opens a folder picker when tapped. */
    public static void bindPathInput(Context context, View pathField) {
        AppUtils2.hideKeyboard(context, pathField);
    }

    public static boolean isPackageName(String name) {
        return AppUtils2.isAppPackage(name);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return AppUtils2.isAppInstalled(context, packageName);
    }
}
