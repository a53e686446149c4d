/*
 * Draws a filled pie-style progress indicator that animates toward a target percentage. onMeasure
 * records the size. onDraw lazily creates the paint and starts an animator if none exists. It then
 * draws a background disc and a wedge whose sweep is currentProgress percent of a full turn,
 * starting at the top. onDraw requests another frame whenever currentProgress differs from
 * targetProgress, and setProgress resets the drawn value to zero and restarts the animation.
 */
package com.tellevo.file.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class CircularProgressView extends View {
    public int viewWidth;
    public int viewHeight;
    public Paint paint;
    public ValueAnimator animator;
    public int strokeWidth = 9;
    public final boolean animateEnabled = true;

    /**
     * Values are percentages: onDraw maps 0 to 100 onto 0 to 360 degrees of sweep.
     */
    public float targetProgress = 1.0f;
    public float currentProgress = 0.0f;
    public final boolean useCenter = true;

    public CircularProgressView(Context context) {
        super(context);
        new RectF();
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new RectF();
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new RectF();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        postInvalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.paint == null) {
            Paint paint = new Paint();
            this.paint = paint;
            paint.setAntiAlias(true);
            this.paint.setFilterBitmap(true);
            this.paint.setDither(true);
            this.paint.setStrokeWidth(this.strokeWidth);
            this.paint.setStyle(Paint.Style.STROKE);
        }
        animateProgress();
        // The smaller side sets the radius, which is then inset by 20 px. For example, a 200 by
        // 120 view gives 60, then a drawn radius of 40, centred at (100, 60).
        int radius = (this.viewWidth <= this.viewHeight ? this.viewWidth : this.viewHeight) / 2;
        int radius2 = radius - 20;
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(-1973791);
        canvas.drawCircle(this.viewWidth / 2, this.viewHeight / 2, radius2, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(-15414252);
        float cx = this.viewWidth * 0.5f;
        float cy = this.viewHeight * 0.5f;
        // The sweep starts at -90 degrees, the top, and goes clockwise. For example,
        // currentProgress 25 gives 0.25 * 360 = 90 degrees, a quarter wedge; useCenter closes it
        // to the centre.
        canvas.drawArc(cx - radius2, cy - radius2, cx + radius2, cy + radius2, -90.0f, (this.currentProgress * 0.01f) * 360.0f, this.useCenter, this.paint);
        if (this.currentProgress != this.targetProgress) {
            invalidate();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        this.viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    /**
     * Resets the drawn progress to zero, so every new value animates from empty. An existing
     * animator is cancelled and replaced so it runs toward the new target; if there is none, the
     * next onDraw creates it.
     */
    public void setProgress(float value) {
        this.targetProgress = value;
        this.currentProgress = 0.0f;
        if (this.animator != null) {
            this.animator.cancel();
            this.animator = null;
            animateProgress();
        }
        postInvalidate();
    }

    /**
     * Keeps at most one animator alive. It runs from 0 to the current targetProgress over 300 ms
     * with deceleration, and each frame goes to a ViewAnimationUpdater built with this view.
     */
    public final void animateProgress() {
        if (this.animator == null) {
            this.animator = ValueAnimator.ofFloat(0.0f, this.targetProgress);
            this.animator.setDuration(this.animateEnabled ? 300L : 0L);
            this.animator.addUpdateListener(new ViewAnimationUpdater(0, this));
            this.animator.setInterpolator(new DecelerateInterpolator());
            this.animator.start();
        }
    }
}
