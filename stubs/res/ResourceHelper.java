/*
 * Stand-in for androidx.core ResourcesCompat's per-thread TypedValue cache under the name the
 * web view dispatcher uses: TYPED_VALUE is resources.ResourceCache's cache.
 */
package res;

import android.util.TypedValue;

public final class ResourceHelper {
    public static final ThreadLocal<TypedValue> TYPED_VALUE = resources.ResourceCache.TYPED_VALUE;

    private ResourceHelper() {
    }
}
