/*
 * Release checks of the running platform, by API level (the callers' several spellings of each).
 * isScopedStorage is API 30 (Android 11) or later, as in cn.talbetor.common.DeviceUtils.
 */
package util;

import android.os.Build;

public final class VersionUtils {
    private VersionUtils() {
    }

    public static boolean isAtLeastM() {
        return Build.VERSION.SDK_INT >= 23;
    }

    public static boolean isAtLeastNougat() {
        return Build.VERSION.SDK_INT >= 24;
    }

    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static boolean isPOrLater() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static boolean isAndroidQOrLater() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isScopedStorage() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isAndroid13OrLater() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static boolean isAtLeastTiramisu() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= 33;
    }

    // PendingIntent.FLAG_IMMUTABLE exists from API 23 (Android 6).
    public static boolean needsMutabilityFlag() {
        return Build.VERSION.SDK_INT >= 23;
    }

    // The Android release name of an API level, as the APK properties show it.
    public static String getSdkName(int sdk) {
        return utils.VersionUtils.getVersionName(sdk);
    }
}
