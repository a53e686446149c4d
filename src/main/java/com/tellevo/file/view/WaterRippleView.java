/*
 * Draws concentric circles at the view's centre that each grow by rippleSpeed on every onDraw and
 * fade as they near half the smaller side. The ripples list holds the radii, oldest first, and
 * onDraw both renders and advances it. A new ripple starts once the last one passes a quarter of
 * the maximum radius, and at most four are kept. A Choreographer frame callback is posted on
 * attach and removed on detach. onSizeChanged sets the centre and speed.
 */
package com.tellevo.file.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.View;

import cn.talbetor.common.AppUtils;
import util.ArrayHelper;

import java.util.ArrayList;

/**
 * A custom ripple-like animation ("water ripple")
 */
public class WaterRippleView extends View {
    public static final int INITIAL_VALUE = 0;
    public final Paint fillPaint = new Paint(1);
    public final Paint strokePaint;
    public final ArrayList ripples = new ArrayList<>();
    public final RippleFrameCallback frameCallback;
    /**
     * Radius increment applied to each ripple per frame.
     */
    public int rippleSpeed;

    public WaterRippleView(Context context) {
        this(context, null);
    }

    public WaterRippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterRippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0x8ec4e6);
        strokePaint = new Paint(1);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(AppUtils.dpToPx(this.getContext(), 1.0F));
        strokePaint.setColor(0x13ffffff);
        frameCallback = new RippleFrameCallback(this);
        // Seeds one ripple at radius zero, so the list is never empty when onDraw reads from its
        // end.
        ripples.add(INITIAL_VALUE);
    }

    private int getMaxRadius() {
        // Half the smaller dimension; for a 400x300 view this is 150.
        return getWidth() > getHeight() ? getHeight() / 2 : getWidth() / 2;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        invalidate();
        Choreographer.getInstance().postFrameCallback(frameCallback);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Choreographer.getInstance().removeFrameCallback(frameCallback);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setBackgroundColor(0x0);

        for (int i = 0; i < ripples.size(); i++) {
            final int value = (Integer) ripples.get(i);
            // Alpha falls linearly from 150 at radius zero to zero at the maximum radius; with a
            // maximum of 150, radius 75 gives 75.
            float alpha = 150 - 150f * (float) value / (float) getMaxRadius();
            fillPaint.setAlpha((int) alpha);
            strokePaint.setAlpha((int) alpha);
            canvas.drawCircle(centerX, centerY, value, fillPaint);
            canvas.drawCircle(centerX, centerY, value, strokePaint);
            // A ripple stops growing at the maximum radius and stays there until it is removed.
            if (alpha > 0.0f && value < getMaxRadius()) {
                ripples.set(i, value + rippleSpeed);
            }
        }

        int divider = getMaxRadius() / 4;
        int latestValue = (Integer) ArrayHelper.getFromEnd(1, ripples);
        // With a maximum radius of 150, the threshold is 37.
        if (latestValue > divider) {
            ripples.add(0);
        }

        // Adding a fifth ripple drops the oldest, at index zero.
        if (ripples.size() > 4) {
            ripples.remove(0);
        }
    }

    public float centerX;
    public float centerY;

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        // Integer math gives 150 * 20 / 3000 = 1 per frame, while any maximum radius below 150
        // gives 0.
        rippleSpeed = (int) (getMaxRadius() * 20 / 3000L);
    }
}
