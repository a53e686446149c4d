/*
 * PendingIntent.FLAG_IMMUTABLE can be used from Android 6 (and must be from Android 12).
 */
package cn.talbetor.common;

import android.os.Build;

public final class SystemVersion {

    private SystemVersion() {
    }

    public static boolean requiresImmutableFlag() {
        return Build.VERSION.SDK_INT >= 23;
    }
}
