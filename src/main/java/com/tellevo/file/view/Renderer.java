/*
 * What BitmapCanvasView draws: draw paints the current frame on the view's canvas, moveTo moves
 * the drawing to the point touched (or the centre of the view's bitmap).
 */
package com.tellevo.file.view;

import android.graphics.Canvas;

public interface Renderer {
    void draw(Canvas canvas);

    void moveTo(float x, float y);
}
