/*
 * Stand-in for androidx.core ResourcesCompat's font loading under the name the text appearance
 * code uses: TYPED_VALUE is the per-thread TypedValue cache (resources.ResourceCache's), loadFont
 * loads a font resource for a text view (from a layout, not only from the cache) and reports it
 * to the callback, handing on to ResourcesCompat.getFont.
 */
package resources;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public final class ThreadLocalHolder {
    public static final ThreadLocal<TypedValue> TYPED_VALUE = ResourceCache.TYPED_VALUE;

    private ThreadLocalHolder() {
    }

    public static Typeface loadFont(Context context, int resourceId, TypedValue value, int style,
            ResourcesCompat.FontCallback callback, boolean fromLayoutInflater, boolean cachedOnly) {
        return ResourcesCompat.getFont(context, resourceId, value, style, callback);
    }
}
