/*
 * Stand-in for androidx.core ResourcesCompat's per-thread TypedValue cache under the name the link
 * span and the intent chooser use: local and threadLocal are resources.ResourceCache's cache.
 */
package res;

import android.util.TypedValue;

public final class ThreadLocalHolder {
    public static final ThreadLocal<TypedValue> local = resources.ResourceCache.TYPED_VALUE;
    public static final ThreadLocal<TypedValue> threadLocal = local;

    private ThreadLocalHolder() {
    }
}
