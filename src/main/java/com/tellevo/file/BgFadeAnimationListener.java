/*
 * Restores a background view to full opacity once the animation it listens to ends; the start and
 * repeat callbacks do nothing, and the activity reference is only stored.
 */
package com.tellevo.file;

import android.view.View;
import android.view.animation.Animation;

public class BgFadeAnimationListener implements Animation.AnimationListener {

    public final ImageViewActivity activity;
    public final View bgView;

    public BgFadeAnimationListener(final ImageViewActivity activity, final View bgView) {
        this.activity = activity;
        this.bgView = bgView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        bgView.setAlpha(1);
    }
}
