/*
 * A ConstraintLayout that, once it has non-empty indicator bounds, strokes a dashed outline around
 * its own full area in a settable color. The dash effect is built on first draw from the screen
 * density unless one was already set. None of the setters invalidate the view, so their changes
 * appear on the next draw.
 */
package com.tellevo.screenrecorder.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IndicatorLayout extends ConstraintLayout {
    @Nullable
    public DashPathEffect dashEffect;
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path rectPath = new Path();
    public int rectIndicatorColor;
    public final Rect rectIndicatorBounds;

    {
        rectIndicatorColor = -65281;
        rectIndicatorBounds = new Rect();
    }

    public IndicatorLayout(Context context) {
        super(context);
    }

    public IndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public IndicatorLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Nullable
    public final DashPathEffect getDashPathEffect() {
        return this.dashEffect;
    }

    public final int getRectIndicatorColor() {
        return this.rectIndicatorColor;
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        // Only the emptiness of the bounds is checked here; the path follows the view's own
        // width and height in local coordinates.
        if (!rectIndicatorBounds.isEmpty()) {
            int color = this.rectIndicatorColor;
            Paint paint = strokePaint;
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);

            paint.setPathEffect(null);
            Path path = rectPath;
            path.reset();
            path.moveTo(0, 0);
            path.lineTo(getWidth(), 0);
            path.lineTo(getWidth(), getHeight());
            path.lineTo(0, getHeight());
            path.lineTo(0, 0);
            // The default is built only while the field is null, so clearing it with
            // setDashPathEffect(null) brings the default back on the next draw.
            if (this.dashEffect == null && getContext() != null) {
                // Dash and gap of 2dp each, rounded to whole pixels.
                int dashLength = (int) ((2.0f * getContext().getResources().getDisplayMetrics().density) + 0.5f);
                this.dashEffect = new DashPathEffect(new float[]{dashLength, dashLength}, 0.0f);
            }
            paint.setPathEffect(this.dashEffect);
            canvas.drawPath(path, paint);
        }
    }

    public final void setDashPathEffect(@Nullable DashPathEffect dashPathEffect) {
        this.dashEffect = dashPathEffect;
    }

    public final void setRectIndicator(@NonNull Rect rect) {
        this.rectIndicatorBounds.set(rect);
    }

    public final void setRectIndicatorColor(int i) {
        this.rectIndicatorColor = i;
    }

    /**
     * Resolves the color against the context's theme; without a context or resources the current
     * color is kept.
     */
    public final void setRectIndicatorColorRes(int i) {
        Context context = getContext();
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                Resources.Theme resourcesTheme = getContext().getTheme();
                this.rectIndicatorColor = resources.getColor(i, resourcesTheme);
            }
        }
    }

    /**
     * Width is in pixels and is used by the next draw.
     */
    public final void setStrokeWidth(float width) {
        Paint paint = strokePaint;
        if (paint != null) {
            paint.setStrokeWidth(width);
        }
    }
}
