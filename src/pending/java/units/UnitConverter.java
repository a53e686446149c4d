/*
 * Screen lengths for the about dialog: a length in pixels along the screen's x axis (horizontal
 * true) or y axis turned into millimetres through the display's pixels per inch on that axis.
 */
package units;

import android.content.Context;
import android.util.DisplayMetrics;

public final class UnitConverter {
    private UnitConverter() {
    }

    public static float pxToMm(Context context, float px, boolean horizontal) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float dpi = horizontal ? metrics.xdpi : metrics.ydpi;
        return px / dpi * 25.4f;
    }
}
