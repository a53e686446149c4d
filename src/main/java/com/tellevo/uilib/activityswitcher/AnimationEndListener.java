/*
 * Finishes the layout's animations. Mode 0, used after a tap expansion, clears every child's
 * intercept flag, removes the active container's click listener, forgets that container and sets
 * state -200. Any other mode, used after a swipe-away, sets state 200 so touches are handled
 * again.
 */
package com.tellevo.uilib.activityswitcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
  public final int mode;
  
  public final ActivityControllerLayout layout;
  
  public AnimationEndListener(ActivityControllerLayout layout, int mode) {
    this.mode = mode;
    this.layout = layout;
  }
  
  @Override
  public final void onAnimationEnd(Animator animator) {
    switch (this.mode) {
      case 0:
        for (int i = 0; i < this.layout.getChildCount(); i++)
          ((ActivityContainer)this.layout.getChildAt(i)).setIntercept(false); 
        this.layout.activeContainer.setOnClickListener(null);
        this.layout.activeContainer = null;
        this.layout.state = -200;
        return;
      default:
        this.layout.state = 200;
        return;
    } 
  }
}
