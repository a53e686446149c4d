/*
 * Draws an icon inside a line of text with its middle aligned to the middle of the text. The
 * drawable is created lazily on its first getDrawable call, and both draw and getSize go through
 * that single instance. getSize reports iconSize as the span width and, when asked, widens the
 * line metrics to fit the icon; draw then moves the canvas to x and the centred y before painting.
 */
package span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import androidx.lifecycle.y0_2;

import icons.IconSource;

import kotlin.LazyThreadSafetyMode;
import lazy.LazyValue;

import app.support4.FloatHelper;

import app.support5.LazyFactory;

/**
 * An extension over {@link DynamicDrawableSpan} which can draw a
 * {@link Drawable} vertically centered inside a running Text.
 */
public final class CenteredDrawableSpan extends DynamicDrawableSpan {

    public final Context                context;
    public final IconSource iconSource;
    /**
     * Used as-is in the same units as the font metrics, with no conversion here, both as the width
     * and as the height for centring.
     */
    public final float                  iconSize;
    /**
     * Holds the lazy wrapper; getDrawable casts it to LazyValue to read the drawable.
     */
    public final Object        drawableLazy;

    public CenteredDrawableSpan(final Context context, final IconSource iconSource, final float iconSizeDP) {
        this.context = context;
        this.iconSource = iconSource;
        iconSize = iconSizeDP;
        // LazyThreadSafetyMode.NONE adds no locking, so the first access should come from a single
        // thread.
        drawableLazy = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new y0_2(25, this));
    }

    @Override
    public final void draw(final Canvas canvas, final CharSequence text, final int start, final int end,
            final float x, final int top, final int y, final int bottom, final Paint paint) {
        final Drawable drawable = getDrawable();

        final Paint.FontMetrics metrics = paint.getFontMetrics();
        final float spaceTop = metrics.descent;
        final float spaceBottom = metrics.ascent;
        // descent is positive and ascent negative. For example, y = 100, ascent -40, descent 10
        // and iconSize 30 give 100 + 10 - 25 - 15 = 70, so the icon spans 70 to 100 with its
        // centre at 85, the same as the text's centre.
        final float verticalOffset = y + spaceTop - (spaceTop - spaceBottom) / 2 - iconSize / 2;

        // save and restore keep the translation from affecting later drawing on this canvas.
        canvas.save();
        canvas.translate(x, verticalOffset);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final Drawable getDrawable() {
        return (Drawable) ((LazyValue) drawableLazy).getValue();
    }

    @Override
    public final int getSize(final Paint paint, final CharSequence text, final int start, final int end,
            final Paint.FontMetricsInt fm) {
        final float size = iconSize;
        if (fm != null) {
            final Paint.FontMetrics metrics = paint.getFontMetrics();
            final float base = metrics.ascent;
            final float min = metrics.descent;
            final float space = Math.abs(base) + Math.abs(min);

            // When the icon size matches the text height as compared through FloatHelper.bits, the
            // font's own metrics are copied unchanged.
            if (FloatHelper.bits(size) == FloatHelper.bits(space)) {
                fm.ascent = (int) base;
                fm.descent = (int) min;
                fm.top = (int) metrics.top;
                fm.bottom = (int) metrics.bottom;
            } else {
                // Otherwise a band of iconSize is centred on the text's midpoint. For example,
                // ascent -40, descent 10 and size 60 give a centre of -15, top and ascent of -45,
                // and descent and bottom of 15.
                float center = base + (metrics.descent - base) / 2;
                fm.top = fm.ascent = (int) (center - size / 2);
                fm.descent = fm.bottom = (int) (center + size / 2);
            }
        }
        // Truncated to int, so a size of 24.7 yields a width of 24.
        return (int) size;
    }
}
