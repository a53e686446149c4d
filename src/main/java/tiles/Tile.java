/*
 * A labelled treemap item that the map view draws: its size and label, and the rectangle the
 * layout placed it in (getRect, empty until laid out).
 */
package tiles;

import android.graphics.RectF;

import treemap.Bounds;
import treemap.MapItem;

public class Tile implements MapItem {
    public final String label;
    public double size;
    public final RectF rect = new RectF();

    public Tile(String label, double size) {
        this.label = label;
        this.size = size;
    }

    @Override
    public double getSize() {
        return size;
    }

    @Override
    public void setBounds(Bounds bounds) {
        rect.set((float) bounds.x, (float) bounds.y, (float) (bounds.x + bounds.w), (float) (bounds.y + bounds.h));
    }

    public RectF getRect() {
        return rect;
    }
}
