/*
 * Release checks of the running platform, by API level (the callers' several spellings of each).
 * getVersionName names an API level (see DeviceUtils.getAndroidVersionName).
 */
package utils;

import android.os.Build;

import cn.talbetor.common.DeviceUtils;

public final class VersionUtils {
    private VersionUtils() {
    }

    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static boolean isQOrLater() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static boolean isAndroidR() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isAtLeastS() {
        return Build.VERSION.SDK_INT >= 31;
    }

    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static boolean isAndroidTiramisu() {
        return Build.VERSION.SDK_INT >= 33;
    }

    // The Android release name of an API level, as the APK properties show it.
    public static String getVersionName(int sdk) {
        return DeviceUtils.getAndroidVersionName(sdk);
    }
}
