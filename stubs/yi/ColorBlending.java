// Stand-in for material's ArgbEvaluatorCompat under the name the callers use: blend(fraction, start, end) is the
// ARGB colour fraction of the way from start to end. Hands on to the served ArgbEvaluatorCompat.
package yi;

import com.google.android.material.animation.ArgbEvaluatorCompat;

public final class ColorBlending {
    private ColorBlending() {
    }

    public static int blend(float fraction, int start, int end) {
        return ArgbEvaluatorCompat.getInstance().evaluate(fraction, start, end);
    }
}
