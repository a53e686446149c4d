/*
 * Stand-in for androidx core's Insets under the name the callers use: the four edges in pixels.
 */
package graphics;

import androidx.core.graphics.Insets;

public class EdgeInsets extends geometry.EdgeInsets {
    public EdgeInsets(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }

    public static EdgeInsets of(int left, int top, int right, int bottom) {
        return new EdgeInsets(left, top, right, bottom);
    }

    public static EdgeInsets of(Insets insets) {
        return new EdgeInsets(insets.left, insets.top, insets.right, insets.bottom);
    }
}
