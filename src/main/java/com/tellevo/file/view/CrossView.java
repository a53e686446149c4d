/*
 * Draws a small cross centred on the view's own origin and measures itself as a square. Every
 * constructor sets the same defaults: DP grid type, a step of 14, two anti-aliased paints and a 7
 * dp arm half-length. It then calls initPaints, which styles both paints, converts step from dp to
 * pixels when the type is DP and initialises ScreenUtils. Only crossPaint and halfLength take part
 * in drawing.
 */
package com.tellevo.file.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import app.util3.FormatUtils;
import app.util3.ScreenUtils;

import cn.talbetor.common.AppUtils;

import g00.k_2;

public final class CrossView extends View {
    public GridType type;
    public float step;
    public final Paint guidePaint;
    /**
     * Half of each arm, so each of the two strokes spans 14 dp in total.
     */
    public final float halfLength;
    public final Paint crossPaint;

    public CrossView(Context context) {
        super(context);
        this.type = GridType.DP;
        this.step = 14.0F;
        this.guidePaint = new Paint(1);
        this.halfLength = (float)FormatUtils.dpToPx(7) * 1.0F;
        this.crossPaint = new Paint(1);
        new PointF();
        this.initPaints();
    }

    public CrossView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.type = GridType.DP;
        this.step = 14.0F;
        this.guidePaint = new Paint(1);
        this.halfLength = (float)FormatUtils.dpToPx(7) * 1.0F;
        this.crossPaint = new Paint(1);
        new PointF();
        this.initPaints();
    }

    public CrossView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.type = GridType.DP;
        this.step = 14.0F;
        this.guidePaint = new Paint(1);
        this.halfLength = (float)FormatUtils.dpToPx(7) * 1.0F;
        this.crossPaint = new Paint(1);
        new PointF();
        this.initPaints();
    }

    public CrossView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.type = GridType.DP;
        this.step = 14.0F;
        this.guidePaint = new Paint(1);
        this.halfLength = (float)FormatUtils.dpToPx(7) * 1.0F;
        this.crossPaint = new Paint(1);
        new PointF();
        this.initPaints();
    }

    /**
     * Must run after type and step are assigned, because the DP conversion reads both. For
     * example, step 14 with 1 dp equal to 2 px becomes 28 px, and each further call would multiply
     * it again.
     */
    public final void initPaints() {
        this.guidePaint.setStrokeWidth(1.0F);
        this.guidePaint.setColor(-7829368);
        this.guidePaint.setStyle(Paint.Style.STROKE);
        this.guidePaint.setTextSize((float)36);
        if (this.type == GridType.DP) {
            this.step *= (float)AppUtils.dpToPx(this.getContext(), 1.0F);
        }

        this.crossPaint.setStrokeWidth((float)FormatUtils.dpToPx(2.5D));
        this.crossPaint.setColor(-65536);
        this.crossPaint.setStyle(Paint.Style.STROKE);
        ScreenUtils.init(this.getContext());
    }

    public final GridType getType() {
        return this.type;
    }

    /**
     * Changing the type afterwards does not rescale step; the conversion happens only inside
     * initPaints.
     */
    public final void setType(GridType type) {
        k_2.f(type, "<set-?>");
        this.type = type;
    }

    public final float getStep() {
        return this.step;
    }

    /**
     * A value set here is stored as given, with no dp conversion.
     */
    public final void setStep(float step) {
        this.step = step;
    }

    /**
     * Forces a square by reusing the measured width as the height, whatever height the parent
     * offered.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.setMeasuredDimension(this.getMeasuredWidth(), this.getMeasuredWidth());
    }

    /**
     * Both strokes pass through (0, 0), the view's top-left corner in its own coordinates. The
     * first runs horizontally from -halfLength to +halfLength, the second vertically over the same
     * span, and the parent's drawing runs after them.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        k_2.f(canvas, "canvas");
        canvas.drawLine(0.0F - this.halfLength, 0.0F, this.halfLength + 0.0F, 0.0F, this.crossPaint);
        canvas.drawLine(0.0F, 0.0F - this.halfLength, 0.0F, this.halfLength + 0.0F, this.crossPaint);
        super.onDraw(canvas);
    }
}
