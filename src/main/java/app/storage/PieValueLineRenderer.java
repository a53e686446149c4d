/*
 * Draws the pie chart's value labels with the stock renderer, then adds a filled dot where each
 * slice's value line begins. Entries are walked across all data sets with one running index that
 * matches the chart's flat angle arrays. Each entry gets a mid-slice angle and an offset from the
 * center before a circle of dotRadius is painted with the shared render paint.
 */
package app.storage;

import android.graphics.Canvas;

import app.io.IoUtils;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public final class PieValueLineRenderer extends PieChartRenderer {

    public final float dotRadius;

    public PieValueLineRenderer(PieChart chart) {
        super(chart, chart.getAnimator(), chart.getViewPortHandler());

        this.dotRadius = 10.0f;
    }

    // Draws a dot where each value line starts
    @Override
    public final void drawValues(Canvas c) {

        super.drawValues(c);

        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float rotationAngle = mChart.getRotationAngle();
        float[] drawAngles = mChart.getDrawAngles();
        float[] absoluteAngles = mChart.getAbsoluteAngles();
        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();
        float lineWidth = (radius - mChart.getHoleRadius() * radius / 100.0f) / 2.0f;

        float rotationAngle2 = rotationAngle;
        float sliceSpace = mChart.getHoleRadius() / 100.0f;
        float radius2 = (radius / 10.0f) * 3.6f;
        if (mChart.isDrawHoleEnabled()) {
            radius2 = (radius - (radius * sliceSpace)) / 2.0f;
            if (!mChart.isDrawSlicesUnderHoleEnabled() && mChart.isDrawRoundedSlicesEnabled()) {
                // Turns the arc length lineWidth into degrees of the circumference 2πr: radius 100
                // and lineWidth 25 shift the start by 25 * 360 / 628.3 ≈ 14.3 degrees.
                rotationAngle2 += (lineWidth * 360) / ((float) (6.283185307179586d * ((double) radius)));
            }
        }
        float holeRadius2 = radius - radius2;

        List<IPieDataSet> dataSets = mChart.getData().getDataSets();
        c.save();
        // Runs over all data sets, because the angle arrays follow the chart's overall entry
        // order, not j.
        int entryIndex = 0;

        for (int i = 0; i < dataSets.size(); i++) {
            IPieDataSet dataSet = dataSets.get(i);
            float sliceSpace2 = getSliceSpace(dataSet);

            for (int j = 0; j < dataSet.getEntryCount(); j++) {
                float nextStart;
                if (entryIndex == 0) {
                    nextStart = 0.0f;
                } else {
                    nextStart = absoluteAngles[entryIndex - 1] * phaseX;
                }
                float sweep = drawAngles[entryIndex];

                // Takes half the sweep less a slice-space term (the space over holeRadius2 in
                // radians, halved), so the dot sits near the middle of the visible arc.
                float start = nextStart + ((sweep - sliceSpace2 / (0.017453292f * holeRadius2) / 2.0f) / 2.0f);

                if (dataSet.getValueLineColor() != ColorTemplate.COLOR_NONE) {

                    double angle = ((double) (start * phaseY + rotationAngle2)) * 0.01745329238474369;
                    float s = (float) Math.cos(angle);
                    float co = (float) Math.sin(angle);
                    // The loader sets 115 percent, so without a hole the dot lands 1.15 * radius
                    // from the center, 115 px for radius 100.
                    float valueLegth = dataSet.getValueLinePart1OffsetPercentage() / 100.0f;

                    if (mChart.isDrawHoleEnabled()) {
                        float holeRadius = radius * sliceSpace;
                        valueLegth = IoUtils.interpolate(radius, holeRadius, valueLegth, holeRadius);
                    } else {
                        valueLegth *= radius;
                    }
                    float x1 = center.x + (valueLegth * s);
                    float y1 = center.y + (valueLegth * co);

                    // Otherwise the dot keeps whatever color mRenderPaint last held.
                    if (dataSet.isUseValueColorForLineEnabled()) {
                        mRenderPaint.setColor(dataSet.getColor(j));
                    }

                    c.drawCircle(x1, y1, dotRadius, mRenderPaint);

                }
                entryIndex += 1;
            }
        }
        // The center point comes from MPPointF's pool, so it goes back once all dots are drawn.
        MPPointF.recycleInstance(center);
        c.restore();
    }
}
