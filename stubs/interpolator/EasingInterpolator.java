// Stands in for the fast-scroller library's easing interpolator under a renamed name. Kind 0 is
// the standard fast-out-slow-in curve; no other kind is used.
package interpolator;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class EasingInterpolator implements Interpolator {
    private final Interpolator curve;

    public EasingInterpolator(int kind) {
        this.curve = new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);
    }

    @Override
    public float getInterpolation(float input) {
        return this.curve.getInterpolation(input);
    }
}
