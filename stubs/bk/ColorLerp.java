// Stand-in for material's AnimationUtils.lerp (int form) under the name the callers use, with the fraction first:
// the value fraction of the way from start to end. Hands on to the served AnimationUtils.
package bk;

import com.google.android.material.animation.AnimationUtils;

public final class ColorLerp {
    private ColorLerp() {
    }

    public static int lerp(float fraction, int start, int end) {
        return AnimationUtils.lerp(start, end, fraction);
    }
}
