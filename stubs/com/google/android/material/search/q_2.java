/* Plain stand-in for a search animation end listener under the short name q_2: q_2(owner, show, toolbar). No caller shows what the end of the animation changes, so it holds its values. */
package com.google.android.material.search;

import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.Toolbar;

public final class q_2 extends AnimatorListenerAdapter {
    public final Object a;
    public final boolean b;
    public final Toolbar c;

    public q_2(Object owner, boolean show, Toolbar toolbar) {
        this.a = owner;
        this.b = show;
        this.c = toolbar;
    }
}
