/*
 * On each frame of the side-shift animation, sets every child above startIndex to its recorded
 * start x plus the animated offset, so they all slide by the same amount. startXs needs one entry
 * per such child, in child order.
 */
package com.tellevo.uilib.activityswitcher;

import android.animation.ValueAnimator;

public final class ChildShiftListener implements ValueAnimator.AnimatorUpdateListener {
  public final ActivityControllerLayout layout;
  
  public final int startIndex;
  
  public final float[] startXs;
  
  public ChildShiftListener(ActivityControllerLayout layout, int startIndex, float[] startXs) {
    this.layout = layout;
    this.startIndex = startIndex;
    this.startXs = startXs;
  }
  
  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    float f = Float.parseFloat(animator.getAnimatedValue().toString());
    int i = this.startIndex;
    for (int j = i + 1; j < this.layout.getChildCount(); j++)
      this.layout.getChildAt(j).setX(this.startXs[j - i - 1] + f); 
  }
}
