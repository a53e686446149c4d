/*
 * Android-version switches of the folder and file choosers: from Android 11 (API 30) on, the
 * Android/data and Android/obb folders are reached through the app picker and their SAF form
 * (isAndroidDataAccessEnabled), and such paths are turned into SAF paths (isSafPathRequired).
 */
package cn.talbetor.common;

import android.os.Build;

public final class AppConfig {
    private AppConfig() {
    }

    public static boolean isAndroidDataAccessEnabled() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isSafPathRequired() {
        return Build.VERSION.SDK_INT >= 30;
    }
}
