/*
 * One static Point shared across the whole process; its x and y stay mutable.
 */
package app.encoder;

import android.graphics.Point;

public abstract class DisplaySize {
    public static final Point size = new Point();
}
