/*
 * Android release checks of the all-files filter and the transfer check screen.
 */
package cn.talbetor.common;

import android.os.Build;

public final class OsVersion {

    private OsVersion() {
    }

    /** Scoped storage: Android 11 and later. */
    public static boolean hasScopedStorage() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /** From Android 13 the Android/data and Android/obb trees can't be granted as a whole. */
    public static boolean restrictsDataDirs() {
        return Build.VERSION.SDK_INT >= 33;
    }

    /** From Android 10 Wi-Fi and Bluetooth scans need fine location. */
    public static boolean usesNewPermissions() {
        return Build.VERSION.SDK_INT >= 29;
    }
}
