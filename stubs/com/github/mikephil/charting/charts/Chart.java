// Stand-in for MPAndroidChart (not served): base view of the charts; lays out, draws the
// description and legend, and leaves the data drawing to the subclass.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final ChartAnimator mAnimator = new ChartAnimator();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private boolean highlightPerTap = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private float extraLeft;
    private float extraTop;
    private float extraRight;
    private float extraBottom;
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected static float dp(float value) {
        return value * Resources.getSystem().getDisplayMetrics().density;
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTap;
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0.0f, Math.min(coef, 0.999f));
    }

    /**
     * Offsets stay in dp as passed and are converted only while drawing, so getExtraRightOffset
     * returns the dp value; the library converts to pixels when they are set, and its getter
     * returns pixels.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    public float getExtraRightOffset() {
        return extraRight;
    }

    public void setExtraRightOffset(float offset) {
        extraRight = offset;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    /** Legend rows: labels and their colours, in drawing order. */
    protected abstract void collectLegend(List<String> labels, List<Integer> colors);

    /** Draws the data inside the view port. */
    protected abstract void drawChart(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            mTextPaint.setColor(0xFF3F3F3F);
            mTextPaint.setTextSize(dp(12));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        List<String> labels = new java.util.ArrayList<>();
        List<Integer> colors = new java.util.ArrayList<>();
        collectLegend(labels, colors);
        RectF content = new RectF(getPaddingLeft() + dp(extraLeft), getPaddingTop() + dp(extraTop),
                getWidth() - getPaddingRight() - dp(extraRight), getHeight() - getPaddingBottom() - dp(extraBottom));
        RectF legendBox = legend.isEnabled() ? layoutLegend(labels, content) : null;
        mViewPortHandler.setContent(content.left, content.top, content.right, content.bottom);
        drawChart(canvas);
        if (legendBox != null) {
            drawLegend(canvas, labels, colors, legendBox);
        }
        if (description != null && description.isEnabled() && description.getText() != null
                && !description.getText().isEmpty()) {
            mTextPaint.setColor(description.getTextColor());
            mTextPaint.setTextSize(dp(description.getTextSize()));
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(description.getXOffset()),
                    getHeight() - getPaddingBottom() - dp(description.getYOffset()), mTextPaint);
        }
    }

    /** Reserves room for the legend in content (unless drawn inside) and gives its box. */
    private RectF layoutLegend(List<String> labels, RectF content) {
        if (labels.isEmpty()) {
            return null;
        }
        mTextPaint.setTextSize(dp(legend.getTextSize()));
        float form = dp(8);
        float lineHeight = mTextPaint.getFontSpacing() + dp(legend.getYEntrySpace());
        float width;
        float height;
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        if (vertical) {
            width = 0;
            for (String label : labels) {
                width = Math.max(width, form + dp(4) + mTextPaint.measureText(label == null ? "" : label));
            }
            height = lineHeight * labels.size();
        } else {
            width = 0;
            for (String label : labels) {
                width += form + dp(4) + mTextPaint.measureText(label == null ? "" : label) + dp(legend.getXEntrySpace());
            }
            height = lineHeight;
        }
        float xOff = dp(legend.getXOffset());
        float yOff = dp(legend.getYOffset());
        float left;
        switch (legend.getHorizontalAlignment()) {
            case LEFT:
                left = getPaddingLeft() + xOff;
                break;
            case RIGHT:
                left = getWidth() - getPaddingRight() - xOff - width;
                break;
            default:
                left = (getWidth() - width) / 2f;
                break;
        }
        float top;
        switch (legend.getVerticalAlignment()) {
            case TOP:
                top = getPaddingTop() + yOff;
                break;
            case BOTTOM:
                top = getHeight() - getPaddingBottom() - yOff - height;
                break;
            default:
                top = (getHeight() - height) / 2f;
                break;
        }
        if (!legend.isDrawInsideEnabled()) {
            if (vertical && legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                content.right = Math.min(content.right, left - xOff);
            } else if (vertical && legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                content.left = Math.max(content.left, left + width + xOff);
            } else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                content.top = Math.max(content.top, top + height + yOff);
            } else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
                content.bottom = Math.min(content.bottom, top - yOff);
            }
        }
        return new RectF(left, top, left + width, top + height);
    }

    private void drawLegend(Canvas canvas, List<String> labels, List<Integer> colors, RectF box) {
        mTextPaint.setTextSize(dp(legend.getTextSize()));
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        Paint formPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The form is always 8 dp with a 4 dp gap before the label, whatever the legend is set to;
        // the library takes these from the Legend's form size and form-to-text space.
        float form = dp(8);
        float lineHeight = mTextPaint.getFontSpacing() + dp(legend.getYEntrySpace());
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float x = box.left;
        float y = box.top;
        for (int i = 0; i < labels.size(); i++) {
            String label = labels.get(i) == null ? "" : labels.get(i);
            int color = colors.get(i);
            float baseline = y + lineHeight / 2f + mTextPaint.getTextSize() / 3f;
            if (color != ColorTemplate.COLOR_NONE && legend.getForm() != Legend.LegendForm.NONE) {
                formPaint.setColor(color);
                float cy = y + lineHeight / 2f;
                if (legend.getForm() == Legend.LegendForm.LINE) {
                    formPaint.setStrokeWidth(dp(2));
                    canvas.drawLine(x, cy, x + form, cy, formPaint);
                } else if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                    canvas.drawCircle(x + form / 2f, cy, form / 2f, formPaint);
                } else {
                    canvas.drawRect(x, cy - form / 2f, x + form, cy + form / 2f, formPaint);
                }
            }
            mTextPaint.setColor(legend.getTextColor());
            canvas.drawText(label, x + form + dp(4), baseline, mTextPaint);
            if (vertical) {
                y += lineHeight;
            } else {
                x += form + dp(4) + mTextPaint.measureText(label) + dp(legend.getXEntrySpace());
            }
        }
    }
}
