/*
 * Draws a spinner of twelve capsule shapes spread at 30-degree intervals around the bounds'
 * centre, each drawn with a higher alpha than the one before. While its ValueAnimator runs, the
 * whole ring turns in 30-degree steps. The capsule outline is cached in circlePath and rebuilt
 * only when the bounds size changes. start attaches this drawable as the animator's update
 * listener and stop detaches it, and each update sets rotation and requests a redraw.
 */
package com.tellevo.file.view;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public class RotatingDotsDrawable extends Drawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public final Path circlePath;
    public int lastHeight;
    public int lastWidth;
    public final Paint paint;
    public int rotation = 0;
    public final ValueAnimator animator;

    public RotatingDotsDrawable() {
        Paint paint = new Paint();
        this.paint = paint;
        paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        this.paint.setColor(-5592406);
        this.lastWidth = 0;
        this.lastHeight = 0;
        this.circlePath = new Path();
        // Counts from 30 to 3600 degrees over 10 seconds, linearly, restarting forever; 3600
        // degrees is ten full turns, so the ring makes one turn per second.
        ValueAnimator ofInt = ValueAnimator.ofInt(30, 3600);
        this.animator = ofInt;
        ofInt.setDuration(10000L);
        ofInt.setInterpolator(new LinearInterpolator());
        ofInt.setRepeatCount(-1);
        ofInt.setRepeatMode(1);
    }

    @Override
    public final void draw(Canvas canvas) {
        int width = getBounds().width();
        int height = getBounds().height();
        // The capsule radius is a twentieth of the width and never below 1; for example, a width
        // of 100 gives 5.
        int max = Math.max(1, width / 20);
        if (this.lastWidth != width || this.lastHeight != height) {
            this.circlePath.reset();
            Path path = this.circlePath;
            // With width 100 and radius 5, the end circles sit at x 95 and 75, joined by a
            // rectangle between them, all centred on half the height.
            float f = width - max;
            float f2 = height / 2;
            float f5 = max;
            Path.Direction direction = Path.Direction.CW;
            path.addCircle(f, f2, f5, direction);
            this.circlePath.addRect((width - (max * 5)) + 0.0f, f2 - f5, 0.0f + f, f2 + f5, direction);
            this.circlePath.addCircle(0.0f + (width - (max * 5)), f2, f5, direction);
            this.lastWidth = width;
            this.lastHeight = height;
        }
        canvas.save();
        // Applies the animator's current angle once, before the per-capsule rotations stack on top
        // of it.
        canvas.rotate(this.rotation, width / 2, height / 2);
        for (int i = 0; i < 12; i++) {
            // Alpha starts at 85 for the first capsule and grows by 17 for each one after it.
            this.paint.setAlpha((i + 5) * 17);
            // Each pass adds 30 degrees, so twelve passes cover a full circle; restore then undoes
            // all of them.
            canvas.rotate(30.0f, width / 2, height / 2);
            canvas.drawPath(this.circlePath, this.paint);
        }
        canvas.restore();
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, since the capsules are partly transparent.
        return -3;
    }

    @Override
    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Snap the rotation to 30-degree steps
        this.rotation = ((Integer) valueAnimator.getAnimatedValue()).intValue() / 30 * 30;
        // Requests a redraw with the new angle; for example, an animated value of 95 was stored as
        // 90.
        invalidateSelf();
    }

    @Override
    public final void setAlpha(int i) {
        this.paint.setAlpha(i);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    public final void setPaintColor(int i) {
        this.paint.setColor(i);
    }

    @Override
    public final void start() {
        // Guarding on isRunning stops repeated start calls from adding the listener twice.
        if (!this.animator.isRunning()) {
            this.animator.addUpdateListener(this);
            this.animator.start();
        }
    }

    @Override
    public final void stop() {
        if (this.animator.isRunning()) {
            // Listeners are removed before cancelling, so the next start adds this drawable back
            // exactly once.
            this.animator.removeAllListeners();
            this.animator.removeAllUpdateListeners();
            this.animator.cancel();
        }
    }
}
