/*
 * Detaches the TaskHolder in a ResultHolder when an animation ends; the other callbacks do
 * nothing.
 */
package com.tellevo.file;

import android.animation.Animator;

import app.dispatch3.ResultHolder;
import app.holder.TaskHolder;

public final class AnimatorEndListener implements Animator.AnimatorListener {
    public final ResultHolder target;

    public AnimatorEndListener(ResultHolder target) {
        this.target = target;
    }

    /**
     * target.value is read at end time, so it can be set after construction, but must then be a
     * TaskHolder.
     */
    public void onAnimationEnd(Animator animation) {
        TaskHolder holder = (TaskHolder) this.target.value;
        holder.detachFromParent();
    }

    public void onAnimationStart(Animator animation) {
    }

    public void onAnimationCancel(Animator animation) {
    }

    public void onAnimationRepeat(Animator animation) {
    }
}
