/*
 * A FrameLayout that keeps `bounds`, a rectangle following the scale and translation set on it,
 * and can take touches away from its children while its intercept flag is on. `setLayoutParams`
 * resets `bounds` to the new size at the origin and zeroes every offset. Each scale or translation
 * setter then adds only the change since its last call, using the stored offset. Scale setters
 * read the layout params' size, so layout params are expected to be set first.
 */
package com.tellevo.uilib.activityswitcher;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ActivityContainer extends FrameLayout {
  // Visible bounds, kept in sync with the scale and translation applied to this view.
  public final RectF bounds = new RectF();
  
  /**
   * While true, touch events stop here instead of reaching the children.
   */
  public boolean intercepting;
  
  /**
   * Inset currently applied to each horizontal edge by scaling, kept so the next call can replace
   * it.
   */
  public float scaleOffsetX;
  
  public float scaleOffsetY;
  
  /**
   * Horizontal shift currently in `bounds`, shared by `setTranslationX` and `setX`.
   */
  public float translateOffsetX;
  
  public float translateOffsetY;
  
  public ActivityContainer(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }
  
  public ActivityContainer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
  
  public RectF getBounds() {
    return this.bounds;
  }
  
  public float getIntrinsicHeight() {
    return this.bounds.bottom - this.bounds.top;
  }
  
  public float getIntrinsicWidth() {
    return this.bounds.right - this.bounds.left;
  }
  
  @Override
  public final boolean onInterceptTouchEvent(MotionEvent event) {
    return this.intercepting;
  }
  
  public void setIntercept(boolean intercept) {
    this.intercepting = intercept;
  }
  
  @Override
  public void setLayoutParams(ViewGroup.LayoutParams params) {
    super.setLayoutParams(params);
    // Offsets are zeroed with the bounds so that later deltas start from this size.
    this.bounds.left = 0.0F;
    this.bounds.top = 0.0F;
    this.bounds.right = params.width;
    this.bounds.bottom = params.height;
    this.scaleOffsetX = 0.0F;
    this.scaleOffsetY = 0.0F;
    this.translateOffsetX = 0.0F;
    this.translateOffsetY = 0.0F;
  }
  
  @Override
  public void setScaleX(float scale) {
    super.setScaleX(scale);
    // Half of the width lost by scaling, applied on each side.
    float f = (getLayoutParams()).width * (1.0F - scale) * 0.5F;
    // Width 1000 at scale 0.8 gives an inset of 100, so the left edge goes from 0 to 100 and the
    // right from 1000 to 900. Returning to scale 1 gives an inset of 0 and restores both edges.
    this.bounds.left += f - this.scaleOffsetX;
    this.bounds.right -= f - this.scaleOffsetX;
    this.scaleOffsetX = f;
  }
  
  @Override
  public void setScaleY(float scale) {
    super.setScaleY(scale);
    float f = (getLayoutParams()).height * (1.0F - scale) * 0.5F;
    this.bounds.top += f - this.scaleOffsetY;
    this.bounds.bottom -= f - this.scaleOffsetY;
    this.scaleOffsetY = f;
  }
  
  @Override
  public void setTranslationX(float translation) {
    super.setTranslationX(translation);
    // Only the change since the last shift is applied, so repeated calls with the same value leave
    // `bounds` unchanged.
    this.bounds.left += translation - this.translateOffsetX;
    this.bounds.right += translation - this.translateOffsetX;
    this.translateOffsetX = translation;
  }
  
  @Override
  public void setTranslationY(float translation) {
    super.setTranslationY(translation);
    this.bounds.top += translation - this.translateOffsetY;
    this.bounds.bottom += translation - this.translateOffsetY;
    this.translateOffsetY = translation;
  }
  
  @Override
  public void setX(float x) {
    super.setX(x);
    // Uses the same offset as `setTranslationX`, so whichever of the two ran last is the base for
    // the next delta.
    this.bounds.left += x - this.translateOffsetX;
    this.bounds.right += x - this.translateOffsetX;
    this.translateOffsetX = x;
  }
  
  @Override
  public void setY(float y) {
    super.setY(y);
    this.bounds.top += y - this.translateOffsetY;
    this.bounds.bottom += y - this.translateOffsetY;
    this.translateOffsetY = y;
  }
}
