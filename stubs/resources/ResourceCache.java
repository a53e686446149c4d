/*
 * Stand-in for androidx.core ResourcesCompat's per-thread TypedValue cache under the name the
 * callers use: TYPED_VALUE (TYPED_VALUES, the same) holds one reusable TypedValue a thread.
 * The other renamed holders (res.ResourceCache, res.ResourceHelper, res.ThreadLocalHolder,
 * resources.ThemeHolder) hand out this same cache.
 */
package resources;

import android.util.TypedValue;

public final class ResourceCache {
    public static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<>();
    public static final ThreadLocal<TypedValue> TYPED_VALUES = TYPED_VALUE;

    private ResourceCache() {
    }
}
