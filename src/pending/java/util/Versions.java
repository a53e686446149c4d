/*
 * Release checks of the running platform, by API level.
 */
package util;

import android.os.Build;

public final class Versions {
    private Versions() {
    }

    // Android 11 (API 30) or later.
    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    // Android 13 (API 33) or later.
    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
