/*
 * The screen's full size in pixels, system bars included. The screen capture measures it and
 * writes it into size in place, so every reader shares the last measured value.
 */
package screen;

import android.graphics.Point;

public final class ScreenSize {
    public static final Point size = new Point();

    private ScreenSize() {}
}
