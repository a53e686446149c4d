/*
 * Stand-in for material's AnimationUtils under the short name b: a_2 is the interpolator the search
 * view's show and hide animations use (material's FAST_OUT_SLOW_IN_INTERPOLATOR).
 */
package bk;

import android.animation.TimeInterpolator;

import com.google.android.material.animation.AnimationUtils;

public final class b {
    public static final TimeInterpolator a_2 = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;

    private b() {
    }
}
