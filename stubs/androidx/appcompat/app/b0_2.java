/*
 * Stand-in for the compiler's API 33 outline under the short name b0_2: e() gives the empty
 * PackageManager.ApplicationInfoFlags that the installed-apps query passes on Android 13 and up.
 */
package androidx.appcompat.app;

import android.content.pm.PackageManager;

public final class b0_2 {
    private b0_2() {
    }

    public static PackageManager.ApplicationInfoFlags e() {
        return PackageManager.ApplicationInfoFlags.of(0);
    }
}
