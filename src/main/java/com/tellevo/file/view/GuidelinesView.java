/*
 * Draws a square guide overlay with both diagonals, a circle inscribed in the shorter side and an
 * inner circle scaled by ratio. It also draws horizontal and vertical lines spaced step pixels
 * apart. Every constructor sets the same defaults and then calls initPaint, which styles the
 * single paint and converts step from dp to pixels when the type is DP. onMeasure makes the view
 * square by copying the measured width into the height.
 */
package com.tellevo.file.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cn.talbetor.common.AppUtils;

import g00.k_2;

public final class GuidelinesView extends View {
    /**
     * Multiplier that turns the outer circle's radius into the inner circle's radius.
     */
    public final float ratio;
    public GridType type;
    public float step;
    public final Paint paint;

    public GuidelinesView(Context context) {
        super(context);
        this.ratio = 0.618F;
        this.type = GridType.DP;
        this.step = 14.0F;
        this.paint = new Paint(1);
        this.initPaint();
    }

    public GuidelinesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ratio = 0.618F;
        this.type = GridType.DP;
        this.step = 14.0F;
        this.paint = new Paint(1);
        this.initPaint();
    }

    public GuidelinesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.ratio = 0.618F;
        this.type = GridType.DP;
        this.step = 14.0F;
        this.paint = new Paint(1);
        this.initPaint();
    }

    public GuidelinesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.ratio = 0.618F;
        this.type = GridType.DP;
        this.step = 14.0F;
        this.paint = new Paint(1);
        this.initPaint();
    }

    /**
     * Runs once per constructor after step and type are set. With step 14 and 1 dp equal to 3 px,
     * the grid spacing becomes 42 px; calling it again would scale step a second time.
     */
    public final void initPaint() {
        this.paint.setStrokeWidth(1.0F);
        this.paint.setColor(-7829368);
        this.paint.setStyle(Paint.Style.STROKE);
        if (this.type == GridType.DP) {
            this.step *= (float)AppUtils.dpToPx(this.getContext(), 1.0F);
        }

    }

    public final Paint getPaint() {
        return this.paint;
    }

    public final GridType getType() {
        return this.type;
    }

    /**
     * A later change of type leaves step as already converted; only initPaint applies the dp
     * scale.
     */
    public final void setType(GridType type) {
        k_2.f(type, "<set-?>");
        this.type = type;
    }

    public final float getStep() {
        return this.step;
    }

    public final void setStep(float step) {
        this.step = step;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.getMeasuredHeight();
        this.getMeasuredWidth();
        // The measured width is used for both dimensions, so the height always follows the width.
        this.setMeasuredDimension(this.getMeasuredWidth(), this.getMeasuredWidth());
    }

    @Override
    public final void onDraw(Canvas canvas) {
        k_2.f(canvas, "canvas");
        float width = (float)this.getWidth();
        float height = (float)this.getHeight();
        canvas.drawLine(0.0F, 0.0F, width, height, this.paint);
        canvas.drawLine(width, 0.0F, 0.0F, height, this.paint);
        // The radius comes from the shorter side. For example, a 300 by 300 view gives r = 150 and
        // an inner radius of 150 * 0.618, about 92.7.
        float size = width > height ? height : width;
        // Right minus left equals the view's width, so this centre matches half of getWidth and
        // getHeight.
        float cx = (float)(this.getRight() - this.getLeft()) * 0.5F;
        float cy = (float)(this.getBottom() - this.getTop()) * 0.5F;
        float r = size / (float)2;
        canvas.drawCircle(cx, cy, r, this.paint);
        canvas.drawCircle(cx, cy, r * this.ratio, this.paint);

        // The loop starts one step in, so no line lies on the top or left edge. With step 28 and
        // height 100, lines fall at 28, 56 and 84; step must be positive for the loop to end.
        for(float y = this.step; y < height; y += this.step) {
            canvas.drawLine(0.0F, y, (float)this.getRight(), y, this.paint);
        }

        for(float x = this.step; x < width; x += this.step) {
            canvas.drawLine(x, 0.0F, x, (float)this.getHeight(), this.paint);
        }

        super.onDraw(canvas);
    }
}
