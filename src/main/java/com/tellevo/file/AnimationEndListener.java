/*
 * Animator listener that reacts only when an animation ends. It then calls detachContainer on the
 * holder's payload, which must be a ResourceHandler or the cast throws.
 */
package com.tellevo.file;

import android.animation.Animator;

import app.callbacks.ResourceHandler;
import app.misc.MultiHandler;

public final class AnimationEndListener implements Animator.AnimatorListener {
   public final MultiHandler holder;

   public AnimationEndListener(MultiHandler holder) {
      this.holder = holder;
   }

   /**
    * Android also calls onAnimationEnd after a cancel, so a cancelled animation still detaches.
    */
   @Override
   public final void onAnimationEnd(Animator animator) {
      ((ResourceHandler)this.holder.payload).detachContainer();
   }

   @Override
   public final void onAnimationStart(Animator animator) {
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
   }
}
