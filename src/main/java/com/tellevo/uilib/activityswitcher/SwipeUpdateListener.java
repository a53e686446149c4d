/*
 * Per-frame hook for the layout's animators. Mode 0 (snap-back) recomputes sibling offsets only
 * while the active container is above rest, and mode 1 (swipe-away) does so every frame. Any other
 * mode, used by the scale-Y animator, calls getBackground on every child once after 30% of the
 * animation, casting each to ViewGroup, and sets backgroundsReady so this does not repeat.
 */
package com.tellevo.uilib.activityswitcher;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class SwipeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final int mode;
  
  public final ActivityControllerLayout layout;
  
  public SwipeUpdateListener(ActivityControllerLayout layout, int mode) {
    this.mode = mode;
    this.layout = layout;
  }
  
  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    switch (this.mode) {
      case 0:
        if (this.layout.activeContainer.getY() < 0.0F)
          this.layout.applyStackedOffsets(); 
        return;
      case 1:
        this.layout.applyStackedOffsets();
        return;
      default:
        if (animator.getAnimatedFraction() > 0.3F && 
          !this.layout.backgroundsReady) {
          for (int i = 0; i < this.layout.getChildCount(); i++)
            ((ViewGroup)this.layout.getChildAt(i)).getBackground(); 
          this.layout.backgroundsReady = true;
        } 
        return;
    } 
  }
}
