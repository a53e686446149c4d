package com.tellevo.file.view;

import android.animation.Animator;

/**
 * An animator listener whose callbacks do nothing, so a caller overrides only those it needs
 * (the start screen's animations react to cancel and end).
 */
public abstract class AnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
