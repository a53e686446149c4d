/* Stand-in for Material's search bar animation helper under the short name t_2, with the fields and helpers the app's search animations use: t the context, s the search bar, f the root view, g the expanded toolbar, h the dummy toolbar, j the dummy text, k the dummy content, n the scrim, v / w the interpolators, x the stagger delay, y the duration. b(helper, view) a view's top on screen, c(helper, text, view) the text's start offset from the view, d(helper, alpha) the dummy content's alpha, e(helper) whether the bar has a menu, f(helper, toolbar) readies a copied menu (nothing to ready here), g(helper, show) the expanded toolbar's fade, k(bar) the bar's start padding. */
package com.google.android.material.search;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.MaterialToolbar;

public class t_2 {
    public Context t;
    public SearchBar s;
    public View f;
    public MaterialToolbar g;
    public Toolbar h;
    public TextView j;
    public View k;
    public View n;
    public TimeInterpolator v;
    public TimeInterpolator w;
    public int x;
    public int y;

    public static int b(t_2 helper, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    public static float c(t_2 helper, TextView text, View view) {
        int[] textLocation = new int[2];
        int[] viewLocation = new int[2];
        text.getLocationOnScreen(textLocation);
        view.getLocationOnScreen(viewLocation);
        return textLocation[0] - viewLocation[0];
    }

    public static void d(t_2 helper, float alpha) {
        if (helper.k != null) {
            helper.k.setAlpha(alpha);
        }
    }

    public static boolean e(t_2 helper) {
        return helper.s != null && helper.s.getMenuResId() != -1 && helper.s.getMenuResId() != 0;
    }

    public static void f(t_2 helper, Toolbar toolbar) {
    }

    public static ValueAnimator g(t_2 helper, boolean show) {
        ValueAnimator animator = ValueAnimator.ofFloat(show ? 0.0f : 1.0f, show ? 1.0f : 0.0f);
        animator.setDuration(helper.y);
        animator.addUpdateListener(animation -> {
            if (helper.g != null) {
                helper.g.setAlpha((Float) animation.getAnimatedValue());
            }
        });
        return animator;
    }

    public int k(SearchBar bar) {
        return bar.getPaddingStart();
    }
}
