/* Plain stand-in for a search animation update listener under the short name r_2: r_2(owner, kind 0..2). The owner's views it would update are not shown by any caller, so an update changes nothing. */
package com.google.android.material.search;

import android.animation.ValueAnimator;

public final class r_2 implements ValueAnimator.AnimatorUpdateListener {
    public final Object a;
    public final int b;

    public r_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
    }
}
