/*
 * Stand-in for androidx core's Insets under the name the callers use: the four edges in pixels; ZERO has none.
 * It is one of the graphics.Insets (both names stand for the same Insets).
 */
package graphics;

import androidx.core.graphics.Insets;

public class InsetValues extends graphics.Insets {
    public static final InsetValues ZERO = new InsetValues(0, 0, 0, 0);

    public InsetValues(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }

    public static InsetValues of(int left, int top, int right, int bottom) {
        return new InsetValues(left, top, right, bottom);
    }

    public static InsetValues of(Insets insets) {
        return new InsetValues(insets.left, insets.top, insets.right, insets.bottom);
    }
}
