/*
 * Helpers of the app lists and the file task handler: the live wallpaper screen, the last measured
 * screen size (the same object as AppUtils2.screenSize) and whether the native library runs here.
 */
package cn.talbetor.common;

import android.app.Activity;
import android.graphics.Point;

public final class SystemUtils {

    public static final Point screenSize = AppUtils2.screenSize;

    private SystemUtils() {
    }

    public static void setLiveWallpaper(Activity activity, String packageName, String className) {
        AppUtils.setLiveWallpaper(activity, packageName, className);
    }

    public static boolean isNativeAvailable() {
        return AppUtils2.isSupportedAbi();
    }
}
