/*
 * Stand-in for androidx core's Insets under the name the callers use: the four edges in pixels.
 */
package graphics;

public class Insets extends geometry.EdgeInsets {
    public Insets(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }

    public static Insets of(int left, int top, int right, int bottom) {
        return new Insets(left, top, right, bottom);
    }

    public static Insets of(androidx.core.graphics.Insets insets) {
        return new Insets(insets.left, insets.top, insets.right, insets.bottom);
    }
}
