/*
 * Stand-in for core's API 33 helpers (BundleCompat, ShortcutInfoCompat) under the short name u_2:
 * typed parcelable reads from a Bundle, and a shortcut that is shown on every surface. Each hands
 * on to the platform call.
 */
package androidx.appcompat.app;

import android.content.pm.ShortcutInfo;
import android.os.Bundle;
import android.os.Parcelable;

public final class u_2 {

    private u_2() {
    }

    /** The parcelable under key if it is of clazz (Bundle.getParcelable(String, Class)). */
    public static <T> T b(Bundle bundle, String key, Class<T> clazz) {
        return bundle.getParcelable(key, clazz);
    }

    /** The parcelable array under key (Bundle.getParcelableArray(String, Class)). */
    public static Object[] c(String key, Bundle bundle) {
        return bundle.getParcelableArray(key, Parcelable.class);
    }

    /** Lets the shortcut show on every surface (ShortcutInfo.Builder.setExcludedFromSurfaces(0)). */
    public static void k(ShortcutInfo.Builder builder) {
        builder.setExcludedFromSurfaces(0);
    }
}
