/*
 * Android/data and Android/obb are closed to plain file access from Android 11.
 */
package cn.talbetor.common;

import android.os.Build;

public final class StorageAccess {

    private StorageAccess() {
    }

    public static boolean isRestricted() {
        return Build.VERSION.SDK_INT >= 30;
    }
}
