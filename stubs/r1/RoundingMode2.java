// Stand-in for androidx.graphics.shapes' CornerRounding under the name the polygon factory uses (the served class is
// final): the served rounding of the given radius, without smoothing, as the factory's corner star asks for it.
package r1;

import androidx.graphics.shapes.CornerRounding;

public final class RoundingMode2 {
    public final CornerRounding rounding;

    public RoundingMode2(float radius) {
        this.rounding = new CornerRounding(radius, 0f);
    }
}
