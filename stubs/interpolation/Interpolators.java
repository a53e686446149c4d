// Stands in for Material's animation interpolator constants (AnimationUtils) under a renamed
// name: DEFAULT is the standard fast-out-slow-in curve.
package interpolation;

import android.view.animation.PathInterpolator;

public final class Interpolators {
    public static final PathInterpolator DEFAULT = new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);

    private Interpolators() {}
}
