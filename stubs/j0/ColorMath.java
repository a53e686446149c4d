// Stand-in for androidx.core's ColorUtils.setAlphaComponent under the name the callers use: the colour with its
// alpha replaced. Hands on to the served ColorUtils.
package j0;

import androidx.core.graphics.ColorUtils;

public final class ColorMath {
    private ColorMath() {
    }

    public static int combine(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
