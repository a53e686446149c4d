/*
 * Paths under Android/data and Android/obb are mapped to their accessible form from Android 11,
 * when the app found a way in.
 */
package cn.talbetor.common;

import android.os.Build;

public final class StorageCompat {

    private StorageCompat() {
    }

    public static boolean isLoopholeSupported() {
        return Build.VERSION.SDK_INT >= 30;
    }
}
