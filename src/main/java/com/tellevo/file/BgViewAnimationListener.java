/*
 * Animation callback that brings a background view back to full opacity once the animation it
 * listens to ends; start and repeat events do nothing.
 */
package com.tellevo.file;

import android.view.View;
import android.view.animation.Animation;

public class BgViewAnimationListener implements Animation.AnimationListener {

    public final ImageViewActivity activity;
    public final View bgView;

    public BgViewAnimationListener(final ImageViewActivity activity, final View bgView) {
        this.activity = activity;
        this.bgView = bgView;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // 1f is fully opaque, so the view stays visible after the animation ends.
        bgView.setAlpha(1f);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
