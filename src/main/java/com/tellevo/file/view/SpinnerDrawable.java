package com.tellevo.file.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * The "calculating" indicator of the properties dialog: a turning arc, redrawn every frame while
 * it runs; stop ends the turning.
 */
public class SpinnerDrawable extends Drawable implements Animatable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean running;
    private long startTime;

    public SpinnerDrawable() {
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setColor(0xFF2196F3);
    }

    @Override
    public void draw(Canvas canvas) {
        float size = Math.min(getBounds().width(), getBounds().height());
        float stroke = Math.max(2f, size / 10f);
        this.paint.setStrokeWidth(stroke);
        this.oval.set(getBounds().centerX() - size / 2f + stroke, getBounds().centerY() - size / 2f + stroke,
                getBounds().centerX() + size / 2f - stroke, getBounds().centerY() + size / 2f - stroke);
        // One turn a second.
        float angle = this.running ? ((SystemClock.uptimeMillis() - this.startTime) % 1000L) * 0.36f : 0f;
        canvas.drawArc(this.oval, angle, 270f, false, this.paint);
        if (this.running) {
            invalidateSelf();
        }
    }

    @Override
    public void start() {
        if (!this.running) {
            this.running = true;
            this.startTime = SystemClock.uptimeMillis();
            invalidateSelf();
        }
    }

    @Override
    public void stop() {
        this.running = false;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return this.running;
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
