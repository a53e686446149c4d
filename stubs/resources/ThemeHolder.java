/*
 * Stand-in for androidx.core ResourcesCompat's per-thread TypedValue cache under the name the
 * capture screen uses: cache is resources.ResourceCache's cache.
 */
package resources;

import android.util.TypedValue;

public final class ThemeHolder {
    public static final ThreadLocal<TypedValue> cache = ResourceCache.TYPED_VALUE;

    private ThemeHolder() {
    }
}
