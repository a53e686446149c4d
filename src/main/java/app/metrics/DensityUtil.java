package app.metrics;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Converts the list thumbnail size from density-independent pixels to pixels.
 */
public final class DensityUtil {
    /**
     * Thumbnail edge in dp; 72 px, the fallback without resources, is this size at 1.5x density.
     */
    public static final float THUMBNAIL_DP = 48.0f;

    private DensityUtil() {
    }

    public static int toPixels(Resources resources) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, THUMBNAIL_DP, resources.getDisplayMetrics()));
    }
}
