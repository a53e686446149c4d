/*
 * Paints a checkerboard of square cells, cellSize pixels wide, in two alternating colors across
 * the drawable's bounds. One Paint is reused for every cell by changing its color before each
 * rectangle. setAlpha and setColorFilter do nothing, so neither affects the output.
 */
package ads.placeholder;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class PlaceholderDrawable extends Drawable {

    public final int cellSize;
    public final int colorEven;
    public final int colorOdd;
    public final Paint paint;

    public PlaceholderDrawable() {
        this.cellSize = 16;
        this.colorEven = -3355444;
        this.colorOdd = -1;
        this.paint = new Paint();
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();

        // The extra cell covers any remainder. For example, a 40-pixel width with 16-pixel cells
        // gives 40/16 + 1 = 3 columns, and the last one extends past the right edge.
        int boxWidth = (bounds.width() / this.cellSize) + 1;
        int boxHeight = (bounds.height() / this.cellSize) + 1;

        // After this shift, cells can be laid out from 0,0 relative to the bounds. The opposite
        // shift at the end restores the canvas for whatever draws next.
        canvas.translate((float) bounds.left, (float) bounds.top);

        // Checkerboard of alternating cell colors
        for (int i = 0; i < boxWidth; i++) {
            for (int j = 0; j < boxHeight; j++) {
                // A cell takes colorEven when its column plus row is even. Horizontal and vertical
                // neighbours therefore always differ, for example (0,0) even, (1,0) odd, (1,1)
                // even.
                this.paint.setColor(((i + j) % 2 == 0) ? this.colorEven : this.colorOdd);

                canvas.drawRect(
                        (float) (i * this.cellSize),
                        (float) (j * this.cellSize),
                        (float) ((i * this.cellSize) + this.cellSize),
                        (float) ((j * this.cellSize) + this.cellSize),
                        this.paint);
            }
        }
        canvas.translate((float) (-bounds.left), (float) (-bounds.top));
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final int getOpacity() {
        return -3;
    }
}
