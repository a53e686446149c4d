/*
 * Colours of the treemap's tiles: randomColor gives an opaque colour with red, green and blue each
 * drawn from the given Random.
 */
package util;

import android.graphics.Color;

import java.util.Random;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static int randomColor(Random random) {
        return Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
    }
}
