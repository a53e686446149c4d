package display;

import android.content.res.Resources;

import app.dimension.DimensionUtil;

/**
 * Converts density-independent pixels to pixels for the given resources (as
 * app.dimension.DimensionUtil.toPixels), under the name the activities use.
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int applyDensity(Resources resources, int dp) {
        return DimensionUtil.toPixels(resources, dp);
    }
}
