/*
 * Stands in for androidx.core's ResourcesCompat colour helper under the name the apps screen
 * uses: typedValueCache is the per-thread TypedValue it reuses when resolving colours.
 */
package app.res;

import android.util.TypedValue;

public final class ResourceColors {
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    private ResourceColors() {}
}
