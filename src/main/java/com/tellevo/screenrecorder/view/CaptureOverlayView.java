/*
 * Draws a crop-frame overlay: four rounded L-shaped corner marks just outside the crop rectangle
 * in the frame paint's color, plus a drag icon centered inside it. onDraw first lets OverlayView
 * draw, then builds each corner from a quarter circle clipped to a corner square and two edge
 * strips, reusing the same RectF buffers for every shape. The icon bitmap is resolved from dragId
 * on the first draw and cached in iconBitmap.
 */
package com.tellevo.screenrecorder.view;

import com.tellevo.file.R;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellevo.uilib.overlay.OverlayView;

import app.support4.BitmapUtils;

public final class CaptureOverlayView extends OverlayView {
    public int drawableId = R.drawable.baseline_cast_connected_white_24;
    public int dragId = R.drawable.baseline_drag_indicator_24;
    /**
     * Tints a bitmap taken from a BitmapDrawable at draw time, since the raw bitmap carries none
     * of the drawable's color filter.
     */
    public final Paint bitmapPaint = new Paint();
    @Nullable
    public Bitmap iconBitmap;
    public final Rect iconBounds = new Rect();
    /**
     * Reused on each draw to avoid allocation; it holds each corner square in turn and finally the
     * icon's destination.
     */
    public final RectF cropRectBuffer = new RectF();
    public final RectF edgeRect = new RectF();
    public final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CaptureOverlayView(Context context) {
        super(context);
    }

    public CaptureOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CaptureOverlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final int getDragId() {
        return dragId;
    }

    public final int getDrawableId() {
        return drawableId;
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        // d is the corner radius and also the length and thickness of each corner mark.
        float d = 1.0f * this.cornerRadius;

        float cx1 = getCropViewRect().left;
        float cy1 = getCropViewRect().top;
        float cx2 = getCropViewRect().right;
        float cy2 = getCropViewRect().top;
        float cx3 = getCropViewRect().left;
        float cy3 = getCropViewRect().bottom;
        float cx4 = getCropViewRect().right;
        float cy4 = getCropViewRect().bottom;

        Paint paint = overlayPaint;
        paint.setColor(this.framePaint.getColor());
        paint.setStyle(Paint.Style.FILL);

        // Each corner: a quarter circle clipped to the corner square, then two strips along the edges.
        canvas.save();
        RectF rectF = cropRectBuffer;
        rectF.set(getCropViewRect());
        // Trace with crop (100,100,300,200) and d=10: inset(-d) gives (90,90,310,210), the corner
        // square is (90,90,100,100), and the circle at (100,100) clipped to it leaves the outer
        // quarter disc.
        rectF.inset(-d, -d);
        rectF.set(rectF.left, rectF.top, rectF.left + d, rectF.top + d);
        canvas.clipRect(rectF);
        canvas.drawCircle(cx1, cy1, d, paint);
        canvas.restore();

        RectF rectF2 = edgeRect;
        // With the same numbers these strips are (100,90,110,100) along the top edge and
        // (90,100,100,110) down the left edge, each d long.
        rectF2.set(rectF.left + d, rectF.top, rectF.right + d, rectF.top + d);
        canvas.drawRect(rectF2, paint);
        rectF2.set(rectF.left, rectF.top + d, rectF.right, rectF.bottom + d);
        canvas.drawRect(rectF2, paint);

        // The other corners repeat the pattern with the square moved to each corner; their strips
        // always run inward from the square along both adjoining edges.
        canvas.save();
        rectF.set(getCropViewRect());
        rectF.inset(-d, -d);
        rectF.set(rectF.right - d, rectF.top, rectF.right, rectF.top + d);
        canvas.clipRect(rectF);
        canvas.drawCircle(cx2, cy2, d, paint);
        canvas.restore();
        rectF2.set(rectF.left - d, rectF.top, rectF.left, rectF.top + d);
        canvas.drawRect(rectF2, paint);
        rectF2.set(rectF.left, rectF.top + d, rectF.right, rectF.bottom + d);
        canvas.drawRect(rectF2, paint);

        canvas.save();
        rectF.set(getCropViewRect());
        rectF.inset(-d, -d);
        rectF.set(rectF.left, rectF.bottom - d, rectF.left + d, rectF.bottom);
        canvas.clipRect(rectF);
        canvas.drawCircle(cx3, cy3, d, paint);
        canvas.restore();
        rectF2.set(rectF.left, rectF.top - d, rectF.right, rectF.top);
        canvas.drawRect(rectF2, paint);
        rectF2.set(rectF.right, rectF.top, rectF.right + d, rectF.bottom);
        canvas.drawRect(rectF2, paint);

        canvas.save();
        rectF.set(getCropViewRect());
        rectF.inset(-d, -d);
        rectF.set(rectF.right - d, rectF.bottom - d, rectF.right, rectF.bottom);
        canvas.clipRect(rectF);
        canvas.drawCircle(cx4, cy4, d, paint);
        canvas.restore();
        rectF2.set(rectF.left, rectF.top - d, rectF.right, rectF.top);
        canvas.drawRect(rectF2, paint);
        rectF2.set(rectF.left - d, rectF.top, rectF.left, rectF.bottom);
        canvas.drawRect(rectF2, paint);

        // A bitmap is looked up only while none is cached, so a later dragId change does not
        // reload it; drawable types other than the three handled leave iconBitmap null, so no icon
        // is drawn and the lookup repeats on the next draw.
        if (iconBitmap == null) {
            Resources resources = getResources();
            int id = dragId;
            Drawable drawable = resources.getDrawable(id, null);
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(this.framePaint.getColor(), PorterDuff.Mode.SRC_IN));
            }
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                iconBitmap = bitmapDrawable.getBitmap();
                bitmapPaint.setColorFilter(new PorterDuffColorFilter(this.framePaint.getColor(), PorterDuff.Mode.SRC_IN));
            } else if (drawable instanceof VectorDrawable) {
                iconBitmap = BitmapUtils.toBitmap(drawable);
            } else if (drawable instanceof AdaptiveIconDrawable) {
                iconBitmap = BitmapUtils.toBitmap(drawable);
            }
        }
        if (iconBitmap != null) {
            int iconWidth = iconBitmap.getWidth();
            Bitmap bitmap = iconBitmap;
            int iconHeight = bitmap.getHeight();

            Rect rect = iconBounds;
            rect.set(0, 0, iconWidth, iconHeight);

            // Halving uses integer division: a 24x24 icon centered at (200,150) maps to
            // (188,138,212,162), while an odd 25 px side gives a 24 px destination, so the bitmap
            // is scaled slightly.
            rectF.set(
                    getCropViewRect().centerX() - rect.width() / 2,
                    getCropViewRect().centerY() - rect.height() / 2,
                    getCropViewRect().centerX() + rect.width() / 2,
                    getCropViewRect().centerY() + rect.height() / 2
            );

            paint = bitmapPaint;
            // Alpha is reset to fully opaque on each draw before the bitmap is drawn.
            paint.setAlpha(255);

            bitmap = iconBitmap;

            canvas.drawBitmap(bitmap, rect, rectF, paint);
        }
    }

    public final void setDragId(int i) {
        this.dragId = i;
    }

    public final void setDrawableId(int i) {
        this.drawableId = i;
    }
}
