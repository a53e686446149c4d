/*
 * Stand-in for androidx.core ResourcesCompat's per-thread TypedValue cache under the name the
 * event dispatcher uses: typedValues is resources.ResourceCache's cache.
 */
package res;

import android.util.TypedValue;

public final class ResourceCache {
    public static final ThreadLocal<TypedValue> typedValues = resources.ResourceCache.TYPED_VALUE;

    private ResourceCache() {
    }
}
