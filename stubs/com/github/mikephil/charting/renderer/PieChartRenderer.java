// Stand-in for MPAndroidChart (not served): draws a pie chart's slices, hole, values and
// centre text.
package com.github.mikephil.charting.renderer;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer {
    protected final PieChart mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValueLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mValueLinePaint.setStyle(Paint.Style.STROKE);
        mHolePaint.setStyle(Paint.Style.FILL);
        mHolePaint.setColor(0xFFFFFFFF);
    }

    private static float dp(float value) {
        return value * Resources.getSystem().getDisplayMetrics().density;
    }

    protected float getSliceSpace(IPieDataSet dataSet) {
        return dataSet.getSliceSpace();
    }

    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        RectF box = new RectF(center.x - radius, center.y - radius, center.x + radius, center.y + radius);
        float[] drawAngles = mChart.getDrawAngles();
        float[] absoluteAngles = mChart.getAbsoluteAngles();
        float phaseY = mAnimator.getPhaseY();
        int index = 0;
        for (IPieDataSet set : data.getDataSets()) {
            for (int j = 0; j < set.getEntryCount() && index < drawAngles.length; j++, index++) {
                float start = index == 0 ? 0f : absoluteAngles[index - 1];
                float sweep = drawAngles[index];
                if (sweep <= 0f) {
                    continue;
                }
                mRenderPaint.setColor(set.getColor(j));
                // Slices are drawn edge to edge because the set's slice space is never applied,
                // unlike MPAndroidChart, which leaves that gap between slices.
                c.drawArc(box, mChart.getRotationAngle() + start * phaseY, sweep * phaseY, true, mRenderPaint);
            }
        }
        if (mChart.isDrawHoleEnabled()) {
            float transparent = mChart.getTransparentCircleRadius();
            if (transparent > mChart.getHoleRadius()) {
                // Alpha 100 is fixed here, whereas MPAndroidChart uses the alpha set on the chart
                // for the transparent circle.
                mHolePaint.setAlpha(100);
                c.drawCircle(center.x, center.y, radius * transparent / 100f, mHolePaint);
            }
            mHolePaint.setAlpha(255);
            c.drawCircle(center.x, center.y, radius * mChart.getHoleRadius() / 100f, mHolePaint);
        }
        MPPointF.recycleInstance(center);
    }

    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float[] drawAngles = mChart.getDrawAngles();
        float[] absoluteAngles = mChart.getAbsoluteAngles();
        float sum = data.getYValueSum();
        float hole = mChart.isDrawHoleEnabled() ? radius * mChart.getHoleRadius() / 100f : 0f;
        int index = 0;
        for (IPieDataSet set : data.getDataSets()) {
            mValuePaint.setTextSize(dp(set.getValueTextSize()));
            for (int j = 0; j < set.getEntryCount() && index < drawAngles.length; j++, index++) {
                PieEntry entry = set.getEntryForIndex(j);
                if (!set.isDrawValuesEnabled() || drawAngles[index] <= 0f) {
                    continue;
                }
                float value = mChart.isUsePercentValuesEnabled() && sum > 0f ? entry.getValue() / sum * 100f : entry.getValue();
                // Only the value is drawn; the entry's label, which MPAndroidChart can also draw
                // at the slice, never is.
                String text = set.getValueFormatter().getFormattedValue(value);
                float start = index == 0 ? 0f : absoluteAngles[index - 1];
                double angle = Math.toRadians(mChart.getRotationAngle() + start + drawAngles[index] / 2f);
                float cos = (float) Math.cos(angle);
                float sin = (float) Math.sin(angle);
                mValuePaint.setColor(set.getValueTextColor(j));
                if (set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
                    float r1 = hole + (radius - hole) * set.getValueLinePart1OffsetPercentage() / 100f;
                    float r2 = radius * (1f + set.getValueLinePart1Length());
                    float x1 = center.x + r1 * cos;
                    float y1 = center.y + r1 * sin;
                    float x2 = center.x + r2 * cos;
                    float y2 = center.y + r2 * sin;
                    float x3 = x2 + (cos >= 0 ? 1 : -1) * radius * set.getValueLinePart2Length();
                    int lineColor = set.isUseValueColorForLineEnabled() ? set.getColor(j) : set.getValueLineColor();
                    if (lineColor != ColorTemplate.COLOR_NONE) {
                        mValueLinePaint.setColor(lineColor);
                        mValueLinePaint.setStrokeWidth(dp(set.getValueLineWidth()));
                        c.drawLine(x1, y1, x2, y2, mValueLinePaint);
                        c.drawLine(x2, y2, x3, y2, mValueLinePaint);
                    }
                    mValuePaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    c.drawText(text, x3 + (cos >= 0 ? dp(2) : -dp(2)), y2 + mValuePaint.getTextSize() / 3f, mValuePaint);
                } else {
                    float r = (radius + hole) / 2f;
                    mValuePaint.setTextAlign(Paint.Align.CENTER);
                    c.drawText(text, center.x + r * cos, center.y + r * sin + mValuePaint.getTextSize() / 3f, mValuePaint);
                }
            }
        }
        MPPointF.recycleInstance(center);
    }

    public void drawExtras(Canvas c) {
        CharSequence text = mChart.getCenterText();
        if (!mChart.isDrawCenterTextEnabled() || text == null || text.length() == 0) {
            return;
        }
        MPPointF center = mChart.getCenterCircleBox();
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        // Centre text is always black at 12 dp on one line here, whereas MPAndroidChart takes its
        // colour and size from the chart and wraps the text into the hole.
        mValuePaint.setColor(0xFF000000);
        mValuePaint.setTextSize(dp(12));
        c.drawText(text.toString(), center.x, center.y + mValuePaint.getTextSize() / 3f, mValuePaint);
        MPPointF.recycleInstance(center);
    }
}
