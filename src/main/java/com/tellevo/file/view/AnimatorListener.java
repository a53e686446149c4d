package com.tellevo.file.view;

import android.animation.Animator;

import androidx.annotation.Nullable;

/**
 * An animator listener whose callbacks do nothing, so a caller overrides only those it needs
 * (the start screen's animations react to cancel and end).
 */
public abstract class AnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(@Nullable Animator animation) {
    }

    @Override
    public void onAnimationEnd(@Nullable Animator animation) {
    }

    @Override
    public void onAnimationCancel(@Nullable Animator animation) {
    }

    @Override
    public void onAnimationRepeat(@Nullable Animator animation) {
    }
}
