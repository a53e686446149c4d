/*
 * Converts density-independent pixels to pixels for the given resources, rounded to the nearest
 * pixel.
 */
package app.dimension;

import android.content.res.Resources;
import android.util.TypedValue;

public final class DimensionUtil {
    private DimensionUtil() {
    }

    public static int toPixels(Resources resources, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }
}
