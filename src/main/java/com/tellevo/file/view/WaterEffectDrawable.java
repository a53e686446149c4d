/*
 * Renders a ripple-distorted copy of pixel data held in a shared WaterSimulation. disturb raises a
 * square patch of the buffer h. Each draw steps that buffer once, remaps pixels from i into j by
 * the result and blits j to the canvas, so touches show on the next frame. Drawing needs both
 * wrappedDrawable and animation set, and size, opacity and paint settings go to wrappedDrawable
 * when it is present.
 */
package com.tellevo.file.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;

import util.ArrayHelper;

/**
 * Draws a water ripple distortion of bitmap pixels; other drawable calls go to the "wrappedDrawable" instance.
 */
public final class WaterEffectDrawable extends Drawable {
    /**
     * When null, size and opacity fall back to defaults, the setters do nothing and draw skips all
     * work.
     */
    public Drawable wrappedDrawable;
    public WaterSimulation simulation;
    public TranslateAnimation animation;
    public boolean mutated;
    public Transformation transformation;
    /**
     * Supplies stride, width and height for drawBitmap, so j needs at least width*height entries.
     */
    public Bitmap bitmap;

    // Disturb water simulation as part of water simulation effect
    public final void disturb(float centerXCoord, float centerYCoord) {
        WaterSimulation waterRipple = simulation;
        int centerX = (int) centerXCoord;
        int centerY = (int) centerYCoord;

        int i;
        int j;
        // Covers a square of side 2n: for n = 3 at (10,10) that is rows and columns 7 to 12, 36
        // cells each raised by 512. Cells outside b rows or a columns are skipped.
        for (i = centerY - waterRipple.n; i < centerY + waterRipple.n; ++i) {
            for (j = centerX - waterRipple.n; j < centerX + waterRipple.n; ++j) {
                if (i >= 0 && i < waterRipple.b && j >= 0 && j < waterRipple.a) {
                    waterRipple.h[ArrayHelper.multiplyAndSum(i, waterRipple.a, waterRipple.k, j)] += 512;
                }
            }
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        // Make water ripple simulation
        WaterSimulation waterRipple = simulation;
        Bitmap bmSrc = bitmap;
        if (wrappedDrawable != null && animation != null) {
            animation.getTransformation(
                    AnimationUtils.currentAnimationTimeMillis(), transformation);
            // Swapping k and l alternates which half of h is read and which is written; m walks
            // the read half, while e walks the write half and j.
            int previousK = waterRipple.k;
            waterRipple.k = waterRipple.l;
            waterRipple.l = previousK;
            waterRipple.e = 0;
            waterRipple.m = waterRipple.k;

            for (int y = 0; y < waterRipple.b; ++y) {
                for (int x = 0; x < waterRipple.a; ++x) {
                    // Half the four-neighbour sum, minus the cell's previous value, less 1/32 as
                    // damping: four neighbours of 512 with an old 0 give 1024, then 992.
                    short value =
                            (short)
                                    (waterRipple.h[waterRipple.m - waterRipple.a]
                                            + waterRipple.h[waterRipple.m + waterRipple.a]
                                            + waterRipple.h[waterRipple.m - 1]
                                            + waterRipple.h[waterRipple.m + 1]
                                            >> 1);
                    value = (short) (value - waterRipple.h[waterRipple.l + waterRipple.e]);
                    value = (short) (value - (value >> 5));
                    waterRipple.h[waterRipple.l + waterRipple.e] = value;
                    // Height 0 keeps the scale at 1024 so f equals x, while 64 gives 960 and moves
                    // a point 100 columns right of c to c+93.
                    value = (short) (1024 - value);
                    waterRipple.f = (x - waterRipple.c) * value / 1024 + waterRipple.c;
                    waterRipple.g = (y - waterRipple.d) * value / 1024 + waterRipple.d;
                    // Clamping keeps f in 0..a-1 and g in 0..b-1 so the lookup into i stays in
                    // range.
                    if (waterRipple.f >= waterRipple.a) {
                        waterRipple.f = waterRipple.a - 1;
                    }

                    if (waterRipple.f < 0) {
                        waterRipple.f = 0;
                    }

                    if (waterRipple.g >= waterRipple.b) {
                        waterRipple.g = waterRipple.b - 1;
                    }

                    if (waterRipple.g < 0) {
                        waterRipple.g = 0;
                    }

                    waterRipple.j[waterRipple.e] =
                            waterRipple.i[waterRipple.f + waterRipple.g * waterRipple.a];
                    ++waterRipple.m;
                    ++waterRipple.e;
                }
            }
            // Drawn without alpha, using the bitmap width as the row stride.
            canvas.drawBitmap(waterRipple.j, 0, bmSrc.getWidth(), 0, 0, bmSrc.getWidth(), bmSrc.getHeight(), false, new Paint());
        }
    }

    @Override
    public final int getIntrinsicHeight() {
        return wrappedDrawable != null ? wrappedDrawable.getIntrinsicHeight() : -1;
    }

    @Override
    public final int getIntrinsicWidth() {
        return wrappedDrawable != null ? wrappedDrawable.getIntrinsicWidth() : -1;
    }

    @Override
    public final int getOpacity() {
        // -2 matches PixelFormat.TRANSPARENT for the unwrapped case.
        return wrappedDrawable != null ? wrappedDrawable.getOpacity() : -2;
    }

    @Override
    public final Drawable mutate() {
        // The wrapped drawable is mutated only once, and only when super.mutate returns this
        // instance.
        if (wrappedDrawable != null && !mutated && super.mutate() == this) {
            wrappedDrawable.mutate();
            mutated = true;
        }

        return this;
    }

    @Override
    public final void setAlpha(int alpha) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setAlpha(alpha);
        }

    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setColorFilter(cf);
        }

    }

    @Override
    public final void setDither(boolean dither) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setDither(dither);
        }

    }

    @Override
    public final void setFilterBitmap(boolean filterBitmap) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setFilterBitmap(filterBitmap);
        }

    }
}
