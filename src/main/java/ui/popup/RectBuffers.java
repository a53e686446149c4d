/*
 * Holds two static RectF scratch buffers, reused as source and destination rectangles.
 */
package ui.popup;

import android.graphics.RectF;

public abstract class RectBuffers
{
    public static final RectF srcRect = new RectF();
    public static final RectF dstRect = new RectF();
}
