/*
 * App actions of the app lists: launch an app, open its store page, open a live wallpaper's
 * preview, uninstall-style details (signatures) and the all-files access screen. The work is done
 * by AppUtils; the int fields are plain constants the callers read and do not use.
 */
package cn.talbetor.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class BaseOperation {

    public static final int defaultMode = 0;
    public static final int dialogStyle = 0;
    public static final int flags = 0;
    public static final int initMarker = 0;
    public static final int mode = 0;

    private BaseOperation() {
    }

    /** The package's signing certificates (with details when detail is set) and their fingerprints. */
    public static String getSignatures(Context context, String packageName, boolean detail) {
        return AppUtils.getSignatureInfo(context, packageName, detail);
    }

    /** Starts the app's launcher activity, if it has one. */
    public static void openApp(ContextWrapper context, String packageName) {
        AppUtils.launchApp(context, packageName);
    }

    /** Launches the app when it is installed, else shows it in the store. */
    public static void openInStore(Activity activity, String packageName) {
        AppUtils.openAppInStore(activity, packageName);
    }

    /** The app's page on the web store. */
    public static void openStorePage(Activity activity, String packageName) {
        AppUtils.openPlayStore(activity, packageName);
    }

    /** The system's live wallpaper screen with this wallpaper preselected. */
    public static void openLiveWallpaper(Activity activity, String packageName, String className) {
        AppUtils.setLiveWallpaper(activity, packageName, className);
    }

    /** A live wallpaper row is started through the live wallpaper screen. */
    public static void launchActivity(Activity activity, String packageName, String className) {
        AppUtils.setLiveWallpaper(activity, packageName, className);
    }

    public static void requestAllFilesAccess(Context context) {
        AppUtils.requestAllFilesAccess(context);
    }
}
