/*
 * Draws whatever the Renderer paints on a black background and redraws it continuously, while
 * touches and centerBitmap move the renderer to a new point; renderer must be assigned before the
 * first draw or touch.
 */
package com.tellevo.file.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

public final class BitmapCanvasView extends View {
    public Renderer renderer;

    public Bitmap bitmap;

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawColor(Color.BLACK);
        renderer.draw(canvas);
        // Calling invalidate inside onDraw schedules another draw straight away, so the view keeps
        // redrawing every frame.
        invalidate();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        renderer.moveTo(x, y);
        return true;
    }

    public BitmapCanvasView(Context context) {
        super(context);
    }

    public final void centerBitmap() {
        Bitmap current = bitmap;
        if (current != null) {
            // Does nothing while bitmap is null; integer division rounds down, so a 101 by 51
            // bitmap moves to 50, 25.
            renderer.moveTo(current.getWidth() / 2, current.getHeight() / 2);
        }
    }
}
