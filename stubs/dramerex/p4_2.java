// Stands in for a compiler-made outline of a platform call under its short name: d() gives the resolve flags (none) that
// PackageManager.queryIntentActivities takes on Android 13 and later.
package dramerex;

import android.content.pm.PackageManager;

public final class p4_2 {
    private p4_2() {
    }

    public static PackageManager.ResolveInfoFlags d() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }
}
