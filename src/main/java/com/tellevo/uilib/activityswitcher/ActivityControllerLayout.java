/*
 * Stacks ActivityContainer children and lets the user drag one upward to dismiss it, or tap it to
 * expand it. Touch handling in dispatchTouchEvent runs only in state 200 or 0. ACTION_DOWN picks
 * the topmost container under the finger and records the other children's x and scale. ACTION_MOVE
 * drags that container vertically while applyStackedOffsets moves its siblings. ACTION_UP either
 * flings the container off the top or snaps it back. A click in state 200 animates the chosen
 * container to full size. The listener classes read and write activeContainer, state and
 * backgroundsReady while the animations run.
 */
package com.tellevo.uilib.activityswitcher;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

class ActivityControllerLayout extends FrameLayout implements View.OnClickListener {
  public static final int defaultIndex = 0;
  
  public ActivityContainer activeContainer;
  
  /**
   * Bottom of the active container's bounds at touch-down; the divisor in scaleByOffset.
   * applyStackedOffsets skips its loop while this is 0.
   */
  public float activeHeight = 0.0F;
  
  /**
   * Scales captured at touch-down; laid out like childBaseX.
   */
  public float[] childBaseScaleX;
  
  /**
   * X positions captured at touch-down. With exactly three children this holds only the two that
   * are not active, in child order; otherwise it has one entry per child index.
   */
  public float[] childBaseX;
  
  /**
   * Vertical movement of the last ACTION_MOVE step, not of the whole drag; reset to 0 on
   * ACTION_UP.
   */
  public float dragDeltaY;
  
  /**
   * Compared against the tracker's velocity, which is computed in pixels per second.
   */
  public final int minFlingVelocity = 2500;
  
  public final int screenWidth;
  
  /**
   * Starts at -200. It is 0 while a swipe-away runs, -100 while a tap expansion runs, and 200
   * after a swipe-away ends.
   */
  public int state = -200;
  
  /**
   * Y of the previous event, so each move measures only its own step.
   */
  public float touchDownY;
  
  public final int touchSlop = 8;
  
  public boolean backgroundsReady;
  
  /**
   * Obtained or cleared on ACTION_DOWN, and recycled and nulled on ACTION_UP or ACTION_CANCEL.
   */
  public VelocityTracker velocityTracker;
  
  public ActivityControllerLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }
  
  public ActivityControllerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.screenWidth = getResources().getDisplayMetrics().widthPixels;
  }
  
  public static ObjectAnimator createScaleXAnimator(View view) {
    // Animates from the current scale back to 1 over 200 ms.
    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "scaleX", new float[] { view.getScaleX(), 1.0F });
    objectAnimator.setDuration(200L);
    return objectAnimator;
  }
  
  // Scales the given amount by how far the active container has been dragged.
  public final float scaleByOffset(float amount) {
    // Returns amount × y / activeHeight. With activeHeight 1000 and the container at y -300, an
    // amount of 0.06 yields -0.018; at y 0 it yields 0.
    return this.activeContainer.getY() * amount / this.activeHeight;
  }
  
  @Override
  public final void addView(View view) {
    // Only this one-argument overload registers the click listener, so views added through other
    // overloads never reach onClick.
    view.setOnClickListener(this);
    super.addView(view);
  }
  
  public final ActivityContainer findContainerAt(MotionEvent event) {
    // Searches from the last child, which is drawn on top, so overlapping containers resolve to
    // the topmost.
    for (int i = getChildCount() - 1; i >= 0; i--) {
      ActivityContainer activityContainer = (ActivityContainer)getChildAt(i);
      if (activityContainer.getBounds().contains(event.getX(), event.getY()))
        return activityContainer; 
    } 
    return null;
  }
  
  public final ObjectAnimator createScaleYAnimator(View view) {
    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "scaleY", new float[] { view.getScaleY(), 1.0F });
    objectAnimator.setDuration(200L);
    // Mode 2 gets the children's backgrounds once, after 30% of this animation.
    objectAnimator.addUpdateListener(new SwipeUpdateListener(this, 2));
    return objectAnimator;
  }
  
  @Override
  public final boolean dispatchTouchEvent(MotionEvent event) {
    // Action codes are MotionEvent constants: 0 down, 1 up, 2 move, 3 cancel. In any other state,
    // events go straight to the superclass.
    if (this.state == 200 || this.state == 0) {
      ActivityContainer activityContainer;
      ObjectAnimator objectAnimator;
      View view;
      float deltaY;
      float f;
      boolean pastThreshold;
      int i;
      switch (event.getAction()) {
        case 2:
          if (this.velocityTracker != null)
            this.velocityTracker.addMovement(event); 
          deltaY = event.getY() - this.touchDownY;
          this.dragDeltaY = deltaY;
          // While the container is at or above its rest position, the siblings follow the drag.
          if (this.activeContainer.getY() <= 0.0F) {
            applyStackedOffsets();
          } else if (this.activeContainer.getY() > 0.0F && this.dragDeltaY > 0.0F) {
            // Resist dragging downwards the further the container already is
            deltaY *= 1.0F - this.activeContainer.getY() * 1.65F / this.activeContainer.getIntrinsicHeight();
          } 
          // With the container at y 200 and height 1000, the damping factor is 0.67, so a 10 px
          // step moves it 6.7 px.
          this.activeContainer.setY(this.activeContainer.getY() + deltaY);
          this.touchDownY = event.getY();
          break;
        case 1:
          this.velocityTracker.addMovement(event);
          this.velocityTracker.computeCurrentVelocity(1000);
          f = this.velocityTracker.getYVelocity();
          // With a height of 1000, the container must be at least 618 px from rest.
          pastThreshold = (Math.abs(this.activeContainer.getY()) >= this.activeContainer.getIntrinsicHeight() * 0.618D) ? true : false;
          // Swipe-away needs a last step under 3.2 px (touchSlop × 0.4), which any upward step
          // meets. The container must also be above rest, and either past the threshold or moving
          // at 2500 px/s or faster in either direction.
          if (this.dragDeltaY < this.touchSlop * 0.4F && this.activeContainer.getY() < 0.0F && (pastThreshold || Math.abs(f) >= this.minFlingVelocity)) {
            // Swipe the container away upwards
            this.state = 0;
            // Moves the container up by its bounds' bottom. From y -300 with bottom 700, the
            // target is -1000, which puts the bottom edge at the top of the layout.
            f = this.activeContainer.getY() - this.activeContainer.getBounds().bottom;
            activityContainer = this.activeContainer;
            objectAnimator = ObjectAnimator.ofFloat(activityContainer, "Y", new float[] { activityContainer.getY(), f });
            objectAnimator.setDuration(150L);
            objectAnimator.addUpdateListener(new SwipeUpdateListener(this, 1));
            // Siblings keep following each frame; when the animation ends, state returns to 200.
            objectAnimator.addListener(new AnimationEndListener(this, 1));
            objectAnimator.start();
          } else if (this.state != -100 && Math.abs(this.activeContainer.getY()) >= this.touchSlop) {
            // Move the container back into place
            view = this.activeContainer;
            objectAnimator = ObjectAnimator.ofFloat(view, "Y", new float[] { view.getY(), 0.0F });
            objectAnimator.setDuration(350L);
            objectAnimator.setInterpolator(new DecelerateInterpolator());
            // This listener updates the siblings only while the container is still above rest.
            objectAnimator.addUpdateListener(new SwipeUpdateListener(this, 0));
            objectAnimator.start();
          } 
          this.dragDeltaY = 0.0F;
          if (this.velocityTracker != null) {
            this.velocityTracker.recycle();
            this.velocityTracker = null;
          } 
          break;
        case 0:
          if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
          } else {
            this.velocityTracker.clear();
          } 
          this.velocityTracker.addMovement(event);
          // With no container under the finger, or a swipe-away still running, false on down means
          // the rest of this gesture is not delivered here.
          if (findContainerAt(event) == null || this.state == 0)
            return false; 
          this.activeContainer = findContainerAt(event);
          // Matches the height only if the container is untranslated at touch-down, because bounds
          // already include any offset.
          this.activeHeight = this.activeContainer.getBounds().bottom;
          i = indexOfChild(this.activeContainer);
          // Remember the starting positions and scales of the other children
          if (getChildCount() != 3) {
            this.childBaseX = new float[getChildCount()];
            this.childBaseScaleX = new float[getChildCount()];
            for (int j = 0; j < getChildCount(); j++) {
              view = getChildAt(j);
              this.childBaseX[j] = view.getX();
              this.childBaseScaleX[j] = view.getScaleX();
            } 
          } else {
            // The two non-active children go into slots 0 and 1 in child order, the layout
            // applyStackedOffsets reads.
            this.childBaseX = new float[2];
            this.childBaseScaleX = new float[2];
            if (i == 0) {
              this.childBaseX[0] = getChildAt(1).getX();
              this.childBaseX[1] = getChildAt(2).getX();
              this.childBaseScaleX[0] = getChildAt(1).getScaleX();
              this.childBaseScaleX[1] = getChildAt(2).getScaleX();
            } else if (i == 1) {
              this.childBaseX[0] = getChildAt(0).getX();
              this.childBaseX[1] = getChildAt(2).getX();
              this.childBaseScaleX[0] = getChildAt(0).getScaleX();
              this.childBaseScaleX[1] = getChildAt(2).getScaleX();
            } else {
              this.childBaseX[0] = getChildAt(0).getX();
              this.childBaseX[1] = getChildAt(1).getX();
              this.childBaseScaleX[0] = getChildAt(0).getScaleX();
              this.childBaseScaleX[1] = getChildAt(1).getScaleX();
            } 
          } 
          this.touchDownY = event.getY();
          break;
        case 3:
          // A cancelled gesture leaves the container where it was dragged; nothing animates it
          // back.
          if (this.velocityTracker != null) {
            this.velocityTracker.recycle();
            this.velocityTracker = null;
          } 
          break;
      } 
    } 
    return super.dispatchTouchEvent(event);
  }
  
  // Moves and scales the other children in proportion to the drag of the active container.
  public final void applyStackedOffsets() {
    int i = indexOfChild(this.activeContainer);
    // At y = -activeHeight, the first other child reaches x 0 and scale 0.65, and the second
    // reaches x 0.335 × screen width and scale 0.67. In between, each moves linearly from its
    // captured values.
    if (getChildCount() == 3) {
      View view1, view2;
      if (i == 0) {
        view1 = getChildAt(1);
        view2 = getChildAt(2);
      } else if (i == 1) {
        view1 = getChildAt(0);
        view2 = getChildAt(2);
      } else {
        view1 = getChildAt(0);
        view2 = getChildAt(1);
      } 
      view1.setX(this.childBaseX[0] + scaleByOffset(this.childBaseX[0]));
      float f = scaleByOffset(0.65F - this.childBaseScaleX[0]);
      view1.setScaleX(this.childBaseScaleX[0] - f);
      view1.setScaleY(this.childBaseScaleX[0] - f);
      f = scaleByOffset(this.screenWidth * 0.66999996F / 2.0F - this.childBaseX[1]);
      view2.setX(this.childBaseX[1] - f);
      f = scaleByOffset(0.66999996F - this.childBaseScaleX[1]);
      view2.setScaleX(this.childBaseScaleX[1] - f);
      view2.setScaleY(this.childBaseScaleX[1] - f);
    } else if (getChildCount() != 1 && getChildCount() != i + 1) {
      // Gap between the active child's captured x and the next one's; at y = -activeHeight, every
      // child above shifts by one gap.
      float f = this.childBaseX[i + 1] - this.childBaseX[i];
      float f1 = 0.06F;
      int j = getChildCount();
      // The scale change is 0.06, or 0.02 with two children. A base scale of 0.9 at half the drag
      // upward becomes 0.87.
      if (j != 1 && j == 2)
        f1 = 0.02F; 
      for (j = i + 1; j < getChildCount(); j++) {
        if (this.activeHeight != 0.0F) {
          View view = getChildAt(j);
          float f2 = scaleByOffset(f);
          view.setX(this.childBaseX[j] + f2);
          f2 = scaleByOffset(f1);
          view.setScaleX(this.childBaseScaleX[j] + f2);
          view.setScaleY(this.childBaseScaleX[j] + f2);
        } 
      } 
    } 
  }
  
  @Override
  public void onClick(View view) {
    // Acts only in state 200, and only when neither the last drag step nor the tapped view's y
    // reaches touchSlop.
    if (this.state != 200 || Math.abs(this.dragDeltaY) >= this.touchSlop || Math.abs(view.getY()) >= this.touchSlop)
      return; 
    // The container animated is the one picked at touch-down, not the view argument; the topmost
    // child is the fallback.
    if (this.activeContainer == null || indexOfChild(this.activeContainer) == -1)
      this.activeContainer = (ActivityContainer)getChildAt(getChildCount() - 1); 
    // -100 stops touch handling and suppresses the snap-back until AnimationEndListener mode 0
    // sets -200.
    this.state = -100;
    this.backgroundsReady = false;
    // Mode 1 is for one child, 2 for two, and 4 for three or more. With no children no mode
    // matches, so nothing starts.
    int mode = 0;
    if (getChildCount() == 1) {
      mode = 1;
    } else if (getChildCount() == 2) {
      mode = 2;
    } else if (getChildCount() >= 3) {
      mode = 4;
    } 
    AnimatorSet animatorSet = null;
    if (mode != 1) {
      if (mode != 2) {
        if (mode == 4) {
          View container = this.activeContainer;
          int j = indexOfChild(container);
          ValueAnimator shiftAnimator = null;
          if (j < getChildCount() - 1) {
            // Shift the children above the active one out to the side
            float f = this.screenWidth - (j + 2) * 0.0F;
            // The second term is multiplied by 0, so f is the full screen width.
            float[] startXs = new float[getChildCount() - j - 1];
            for (int i = j + 1; i < getChildCount(); i++)
              startXs[i - j - 1] = getChildAt(i).getX(); 
            // ChildShiftListener adds the animated 0..f offset to each start position.
            shiftAnimator = ValueAnimator.ofFloat(new float[] { 0.0F, f });
            shiftAnimator.setDuration(300L);
            shiftAnimator.addUpdateListener(new ChildShiftListener(this, j, startXs));
          } 
          ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(container, "X", new float[] { container.getX(), 0.0F });
          moveAnimator.setDuration(200L);
          animatorSet = new AnimatorSet();
          // The shift (300 ms) runs first, then the move to x 0 (200 ms), then scale X and Y back
          // to 1 together.
          AnimatorSet.Builder builder = animatorSet.play(moveAnimator).before(createScaleXAnimator(container)).before(createScaleYAnimator(container));
          if (shiftAnimator != null)
            builder.after(shiftAnimator); 
        } 
      } else {
        ObjectAnimator objectAnimator;
        View container = this.activeContainer;
        // When the active child is index 0, the other child slides right by half the screen
        // instead of the active one moving.
        if (indexOfChild(container) == 0) {
          View other = getChildAt(1);
          objectAnimator = ObjectAnimator.ofFloat(other, "X", new float[] { other.getX(), other.getX() + this.screenWidth * 0.5F });
          objectAnimator.setDuration(300L);
        } else {
          objectAnimator = ObjectAnimator.ofFloat(container, "X", new float[] { container.getX(), 0.0F });
          objectAnimator.setDuration(200L);
        } 
        animatorSet = new AnimatorSet();
        animatorSet.play(objectAnimator).before(createScaleXAnimator(container)).before(createScaleYAnimator(container));
      } 
    } else {
      ActivityContainer activityContainer = this.activeContainer;
      animatorSet = new AnimatorSet();
      // A lone child only scales back to 1 on both axes at once.
      animatorSet.play(createScaleXAnimator(activityContainer)).with(createScaleYAnimator(activityContainer));
    } 
    if (animatorSet != null) {
      // The end listener clears the intercept flags and releases activeContainer.
      animatorSet.addListener(new AnimationEndListener(this, 0));
      animatorSet.start();
    } 
  }
}
