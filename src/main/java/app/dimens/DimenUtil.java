/*
 * Converts density-independent pixels to pixels for the given resources, rounded to the nearest
 * pixel.
 */
package app.dimens;

import android.content.res.Resources;
import android.util.TypedValue;

public final class DimenUtil {
    private DimenUtil() {
    }

    public static int fromDp(Resources resources, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }
}
