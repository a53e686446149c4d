// Stand-in for material's progress-indicator drawable under the name the app's merged animator listeners use (the
// app's renamed copy of material, not the served class): the animated state's fraction, the interpolator and the
// animator that drive it. Plain stand-in: nothing in the app builds one.
package animation;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public abstract class IndicatorDrawable extends Drawable {
    /** The drawn state: how far the indicator's animation has come, 0 to 1. */
    public static final class State {
        public float fraction;
    }

    public final State state = new State();
    public TimeInterpolator interpolator = new LinearInterpolator();
    public ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
}
