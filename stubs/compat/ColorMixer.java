/*
 * Stand-in for androidx.core's ColorUtils.blendARGB under the name the callers use, the ratio
 * first: mix(ratio, color1, color2) blends the two colours, 0 giving color1 and 1 giving color2.
 */
package compat;

import androidx.core.graphics.ColorUtils;

public final class ColorMixer {
    private ColorMixer() {
    }

    public static int mix(float ratio, int color1, int color2) {
        return ColorUtils.blendARGB(color1, color2, ratio);
    }
}
