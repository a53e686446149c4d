// Stand-in for material's AnimationUtils.lerp under the name the callers use: hands on to it, the fraction first.
package anim;

import com.google.android.material.animation.AnimationUtils;

public final class Interpolation {
    private Interpolation() {
    }

    public static int lerp(float fraction, int start, int end) {
        return AnimationUtils.lerp(start, end, fraction);
    }
}
