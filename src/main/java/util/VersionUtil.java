/*
 * Release check of the running platform: Android 7 (API 24) or later.
 */
package util;

import android.os.Build;

public final class VersionUtil {
    private VersionUtil() {
    }

    public static boolean isNougatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
