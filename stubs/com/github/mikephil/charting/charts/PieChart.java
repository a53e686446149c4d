// Stand-in for MPAndroidChart (not served): a pie or ring chart that can be turned by touch.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private PieChartRenderer renderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    private boolean usePercentValues;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean drawHole = true;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private boolean rotationEnabled = true;
    private float rotationAngle = 270f;
    private float[] drawAngles = new float[0];
    private float[] absoluteAngles = new float[0];
    private float touchStartAngle;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PieChartRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(PieChartRenderer renderer) {
        this.renderer = renderer;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    /**
     * Always true here with no setter, unlike the library's setDrawHoleEnabled.
     */
    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    /**
     * Fixed at false with no setter; the library switches these with setDrawSlicesUnderHole and
     * setDrawRoundedSlices, both off by default.
     */
    public boolean isDrawSlicesUnderHoleEnabled() {
        return false;
    }

    public boolean isDrawRoundedSlicesEnabled() {
        return false;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public boolean isDrawCenterTextEnabled() {
        return drawCenterText;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public float[] getDrawAngles() {
        return drawAngles;
    }

    public float[] getAbsoluteAngles() {
        return absoluteAngles;
    }

    public float getRadius() {
        RectF c = mViewPortHandler.getContentRect();
        return Math.max(0f, Math.min(c.width(), c.height()) / 2f);
    }

    public MPPointF getCenterCircleBox() {
        RectF c = mViewPortHandler.getContentRect();
        return MPPointF.getInstance(c.centerX(), c.centerY());
    }

    private void calcAngles() {
        int count = mData.getEntryCount();
        drawAngles = new float[count];
        absoluteAngles = new float[count];
        float sum = mData.getYValueSum();
        int index = 0;
        for (IPieDataSet set : mData.getDataSets()) {
            for (int j = 0; j < set.getEntryCount(); j++, index++) {
                drawAngles[index] = sum > 0f ? Math.abs(set.getEntryForIndex(j).getValue()) / sum * 360f : 0f;
                absoluteAngles[index] = (index == 0 ? 0f : absoluteAngles[index - 1]) + drawAngles[index];
            }
        }
    }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        for (IPieDataSet set : mData.getDataSets()) {
            for (int j = 0; j < set.getEntryCount(); j++) {
                labels.add(set.getEntryForIndex(j).getLabel());
                colors.add(set.getColor(j));
            }
        }
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calcAngles();
        if (renderer != null) {
            renderer.drawData(canvas);
            renderer.drawValues(canvas);
            renderer.drawExtras(canvas);
        }
    }

    private float angleOf(float x, float y) {
        RectF c = mViewPortHandler.getContentRect();
        return (float) Math.toDegrees(Math.atan2(y - c.centerY(), x - c.centerX()));
    }

    /**
     * Touch only turns the chart while the finger moves: no slice is highlighted on tap and
     * nothing keeps turning after release, both of which the library's pie touch handling
     * provides.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchEnabled() || !rotationEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchStartAngle = angleOf(event.getX(), event.getY()) - rotationAngle;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                rotationAngle = ((angleOf(event.getX(), event.getY()) - touchStartAngle) % 360f + 360f) % 360f;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
