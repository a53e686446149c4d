package dimension;

import android.content.Context;

/**
 * Converts a screen length in pixels to dp. The flag tells whether the length is a width or a
 * height; both use the display's density.
 */
public final class DimensionUtil {
    private DimensionUtil() {
    }

    public static float convert(Context context, float px, boolean horizontal) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
