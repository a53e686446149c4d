// Stand-in for MPAndroidChart (not served): a line chart with an X axis and left/right Y axes.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends Chart<LineData> {
    private static final int LABELS = 5;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean highlightPerDrag = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float highlightX = Float.NaN;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDrag = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /**
     * False whenever scaling is off, whereas the library's getter returns the pinch-zoom flag
     * alone.
     */
    public boolean isPinchZoomEnabled() {
        return pinchZoom && scaleEnabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        for (ILineDataSet set : mData.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor(0));
        }
    }

    /**
     * The range always reaches down to zero and spans the data with no padding, and only a set
     * maximum overrides the top; the library instead pads the data's min and max by the axis's
     * space-top and space-bottom percentages and does not force zero into the range.
     */
    private float[] yRange(YAxis axis) {
        float min = 0f;
        float max = Float.NEGATIVE_INFINITY;
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getAxisDependency() != axis.getAxisDependency()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                float y = set.getEntryForIndex(i).getY();
                min = Math.min(min, y);
                max = Math.max(max, y);
            }
        }
        if (!Float.isNaN(axis.getAxisMaximum())) {
            max = axis.getAxisMaximum();
        }
        if (max == Float.NEGATIVE_INFINITY || max <= min) {
            max = min + 1f;
        }
        return new float[] {min, max};
    }

    @Override
    protected void drawChart(Canvas canvas) {
        RectF c = new RectF(mViewPortHandler.getContentRect());
        float label = dp(Math.max(axisLeft.getTextSize(), axisRight.getTextSize())) * 3f;
        c.left += axisLeft.isEnabled() ? label : 0f;
        c.right -= axisRight.isEnabled() ? label : 0f;
        c.bottom -= xAxis.isEnabled() ? dp(xAxis.getTextSize()) * 1.5f : 0f;
        if (c.width() <= 0 || c.height() <= 0) {
            return;
        }
        mViewPortHandler.setContent(c.left, c.top, c.right, c.bottom);
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(c, paint);
        }
        float xMin = Float.POSITIVE_INFINITY;
        float xMax = Float.NEGATIVE_INFINITY;
        for (ILineDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                xMin = Math.min(xMin, set.getEntryForIndex(i).getX());
                xMax = Math.max(xMax, set.getEntryForIndex(i).getX());
            }
        }
        xMin -= xAxis.getSpaceMin();
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        float[] left = yRange(axisLeft);
        float[] right = yRange(axisRight);
        drawYAxis(canvas, c, axisLeft, left, c.left, Paint.Align.RIGHT);
        drawYAxis(canvas, c, axisRight, right, c.right, Paint.Align.LEFT);
        drawXAxis(canvas, c, xMin, xMax);
        for (ILineDataSet set : mData.getDataSets()) {
            float[] range = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? left : right;
            drawSet(canvas, c, set, xMin, xMax, range);
        }
        if (!Float.isNaN(highlightX) && !mData.getDataSets().isEmpty()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(mData.getDataSets().get(0).getHighLightColor());
            canvas.drawLine(highlightX, c.top, highlightX, c.bottom, paint);
        }
    }

    private void drawYAxis(Canvas canvas, RectF c, YAxis axis, float[] range, float x, Paint.Align align) {
        if (!axis.isEnabled()) {
            return;
        }
        paint.setTextSize(dp(axis.getTextSize()));
        paint.setTextAlign(align);
        // Exactly five labels at even, unrounded fractions of the range; the library picks rounded
        // intervals from a label count that defaults to six.
        for (int i = 0; i < LABELS; i++) {
            float value = range[0] + (range[1] - range[0]) * i / (LABELS - 1);
            float y = c.bottom - c.height() * i / (LABELS - 1);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1f);
                paint.setColor(0x40808080);
                canvas.drawLine(c.left, y, c.right, y, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(axis.getTextColor());
            float dx = align == Paint.Align.RIGHT ? -dp(4) : dp(4);
            canvas.drawText(axis.getValueFormatter().getAxisLabel(value, axis), x + dx, y + paint.getTextSize() / 3f, paint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(0xFF808080);
            canvas.drawLine(x, c.top, x, c.bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas, RectF c, float xMin, float xMax) {
        if (!xAxis.isEnabled()) {
            return;
        }
        // Labels always go under the plot, while the library's XAxis defaults to the TOP position.
        paint.setTextSize(dp(xAxis.getTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        int steps = (int) Math.min(LABELS, Math.max(1, Math.floor(xMax - xMin)));
        for (int i = 0; i <= steps; i++) {
            float value = (float) Math.ceil(xMin + (xMax - xMin) * i / steps);
            float x = c.left + (value - xMin) / (xMax - xMin) * c.width();
            if (x > c.right) {
                continue;
            }
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(0x40808080);
                canvas.drawLine(x, c.top, x, c.bottom, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            canvas.drawText(xAxis.getValueFormatter().getAxisLabel(value, xAxis), x, c.bottom + paint.getTextSize() * 1.2f, paint);
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(0xFF808080);
            canvas.drawLine(c.left, c.bottom, c.right, c.bottom, paint);
        }
    }

    private void drawSet(Canvas canvas, RectF c, ILineDataSet set, float xMin, float xMax, float[] range) {
        int n = set.getEntryCount();
        if (n == 0) {
            return;
        }
        float[] px = new float[n];
        float[] py = new float[n];
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            px[i] = c.left + (e.getX() - xMin) / (xMax - xMin) * c.width();
            py[i] = c.bottom - (e.getY() - range[0]) / (range[1] - range[0]) * c.height();
        }
        Path path = new Path();
        path.moveTo(px[0], py[0]);
        for (int i = 1; i < n; i++) {
            // Only STEPPED changes the path: the bezier modes come out as straight segments here,
            // which the library curves.
            if (set.getMode() == LineDataSet.Mode.STEPPED) {
                path.lineTo(px[i], py[i - 1]);
            }
            path.lineTo(px[i], py[i]);
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(px[n - 1], c.bottom);
            fill.lineTo(px[0], c.bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getLineWidth()));
        // The whole line uses the set's first colour, where the library colours each segment from
        // the set's colour list when it holds several.
        paint.setColor(set.getColor(0));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < n; i++) {
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(px[i], py[i], dp(set.getCircleRadius()), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(px[i], py[i], dp(set.getCircleRadius()) / 2f, paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                paint.setColor(set.getValueTextColor(i));
                paint.setTextSize(dp(set.getValueTextSize()));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(set.getValueFormatter().getFormattedValue(set.getEntryForIndex(i).getY()), px[i], py[i] - dp(4), paint);
            }
        }
    }

    /**
     * A tap or drag only moves a vertical line to the raw touch x. The library snaps the highlight
     * to the nearest entry and can pan or zoom the view port, which never happens here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchEnabled() || mData == null) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        boolean tap = action == MotionEvent.ACTION_DOWN && isHighlightPerTapEnabled();
        boolean drag = action == MotionEvent.ACTION_MOVE && highlightPerDrag && dragEnabled;
        if (tap || drag) {
            highlightX = event.getX();
            invalidate();
            return true;
        }
        return action == MotionEvent.ACTION_UP || super.onTouchEvent(event);
    }
}
