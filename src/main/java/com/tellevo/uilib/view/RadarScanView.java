package com.tellevo.uilib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * The cleaner's "scanning" radar: rings and a sweeping beam that turns while scanning is set. The
 * screens start it by setting scanning and posting scanRunnable to handler, and stop it by clearing
 * scanning and removing scanTask (the same runnable) from handler; each run turns the beam a step
 * and posts itself again while scanning.
 */
public class RadarScanView extends View {
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The same handler under the name the cleaner's start button uses. */
    public final Handler scanHandler = handler;
    public boolean scanning;
    /** The scanning flag as the cleaner's start button sets it; either flag keeps the beam turning. */
    public boolean isScanning;
    private float angle;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint beamPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix beamMatrix = new Matrix();

    public final Runnable scanRunnable = new Runnable() {
        @Override
        public void run() {
            if (!scanning && !isScanning) {
                return;
            }
            angle = (angle + 3f) % 360f;
            invalidate();
            handler.postDelayed(this, 16L);
        }
    };
    public final Runnable scanTask = scanRunnable;

    public RadarScanView(Context context) {
        this(context, null);
    }

    public RadarScanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarScanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.ringPaint.setStyle(Paint.Style.STROKE);
        this.ringPaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
        this.ringPaint.setColor(0x802196F3);
    }

    /** Whether the beam is turning. */
    public boolean getScanState() {
        return this.scanning || this.isScanning;
    }

    @Override
    protected void onDetachedFromWindow() {
        this.scanning = false;
        this.isScanning = false;
        this.handler.removeCallbacks(this.scanRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - this.ringPaint.getStrokeWidth();
        if (radius <= 0f) {
            return;
        }
        for (int ring = 1; ring <= 3; ring++) {
            canvas.drawCircle(cx, cy, radius * ring / 3f, this.ringPaint);
        }
        SweepGradient gradient = new SweepGradient(cx, cy, new int[]{Color.TRANSPARENT, 0x662196F3, 0xCC2196F3}, new float[]{0f, 0.75f, 1f});
        this.beamMatrix.setRotate(this.angle, cx, cy);
        gradient.setLocalMatrix(this.beamMatrix);
        this.beamPaint.setShader(gradient);
        canvas.drawCircle(cx, cy, radius, this.beamPaint);
    }
}
