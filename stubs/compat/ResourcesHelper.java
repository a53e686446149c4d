// Stand-in for androidx.core's ResourcesCompat per-thread TypedValue cache (internal in the library) under the
// name the callers use.
package compat;

import android.util.TypedValue;

public final class ResourcesHelper {
    public static final ThreadLocal<TypedValue> tempValue = new ThreadLocal<>();

    private ResourcesHelper() {
    }
}
