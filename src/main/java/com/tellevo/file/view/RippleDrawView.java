/*
 * Fills the view black, draws the ripple effect over it and invalidates on every draw, so it
 * repaints continuously. Touches and centerRipple disturb the effect at a point, and rippleEffect
 * must be assigned before the first draw or touch.
 */
package com.tellevo.file.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

public final class RippleDrawView extends View {
    public Bitmap bitmap;
    public WaterEffectDrawable rippleEffect;

    public RippleDrawView(Context context) {
        super(context);
    }

    public final void centerRipple() {
        Bitmap bitmap = this.bitmap;
        // Without a bitmap there is no size to centre on, so the call does nothing.
        if (bitmap != null) {
            this.rippleEffect.disturb(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawColor(-16777216);
        this.rippleEffect.draw(canvas);
        invalidate();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        this.rippleEffect.disturb(motionEvent.getX(), motionEvent.getY());
        // Returning true claims the whole gesture, so move events keep disturbing the ripple.
        return true;
    }
}
