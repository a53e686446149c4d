package display;

import android.content.res.Resources;

import app.metrics.DensityUtil;

/**
 * Size of a list thumbnail in pixels for the given resources (48 dp); the same measure as
 * app.metrics.DensityUtil.toPixels, under the name the chooser adapters use.
 */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static int getThumbSize(Resources resources) {
        return DensityUtil.toPixels(resources);
    }
}
