/*
 * Small shared helpers of the app's common layer, as a third group of callers names them: network
 * state and addresses for the server screens, the path field's keyboard, package-name folders,
 * JPEG 2000 support, the store page of an app and the user agent. The work is AppUtils2's,
 * AppUtils's and DeviceUtils's. initFlag and flag are constants the callers read and drop.
 */
package cn.talbetor.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class CommonUtil {

    public static final int initFlag = 0;
    public static final int flag = 0;

    private CommonUtil() {
    }

    public static String getLanIpAddress(Context context) {
        return AppUtils2.getWifiIp(context);
    }

    /** The active network is Wi-Fi. */
    public static boolean isWifiConnected(Context context) {
        return AppUtils2.canChooseServer(context);
    }

    /** Reads the network state before the server screen shows its addresses. */
    public static boolean refreshNetworkState(Context context) {
        return AppUtils2.isNetworkAvailable(context);
    }

    /** Hides the keyboard for a path field that opens a folder picker when tapped. */
    public static void setupPathInput(Context context, View pathField) {
        AppUtils2.hideKeyboard(context, pathField);
    }

    public static boolean isPackageName(String name) {
        return AppUtils2.isAppPackage(name);
    }

    public static boolean supportsJpeg2000() {
        return AppUtils2.supportsJpeg2000();
    }

    public static String getUserAgent(Context context) {
        return AppUtils.getEscapedUserAgent(context);
    }

    /** The app's page in the store (market:, else the web page), from any context. */
    public static void openAppInMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Intent web = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(web);
            } catch (Exception ignored) {
            }
        }
    }

    /** The main screen's dialog action: this app's page in the store (to rate it). */
    public static void handleAction(Activity activity) {
        AppUtils.openAppInStore(activity, activity.getPackageName());
    }
}
