/*
 * Colours for chart slices once the palette has run out.
 */
package app.graphics;

import android.graphics.Color;

import java.util.Random;

public final class RandomColors {
    private RandomColors() {
    }

    /** An opaque colour with random red, green and blue parts. */
    public static int next(Random random) {
        return Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
    }
}
