/*
 * Stands in for androidx's lookup-table interpolators under the name the fast scroller uses:
 * kind 0 is FastOutLinearIn, 1 FastOutSlowIn, any other LinearOutSlowIn; each call is handed on
 * to the library interpolator.
 */
package app.motion;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public final class LookupInterpolator implements Interpolator {
    public final int kind;
    private final Interpolator delegate;

    public LookupInterpolator(int kind) {
        this.kind = kind;
        this.delegate = kind == 0 ? new FastOutLinearInInterpolator()
                : kind == 1 ? new FastOutSlowInInterpolator() : new LinearOutSlowInInterpolator();
    }

    @Override
    public float getInterpolation(float input) {
        return this.delegate.getInterpolation(input);
    }
}
