/*
 * Converts density-independent pixels to pixels for the screen of the given resources.
 */
package util;

import android.content.res.Resources;
import android.util.TypedValue;

public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int dpToPx(Resources resources, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
