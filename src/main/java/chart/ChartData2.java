/*
 * One item of the storage treemap: its label (a name, with the size for larger entries), its
 * weight (value, the byte length the layouts divide the area by), the same number as size (shown
 * when the item is tapped), the file it stands for, and the bounds the layout gives it.
 */
package chart;

import android.graphics.RectF;

import app.layout.ChartSeries;
import app.layout.Rect2;

import cn.talbetor.greendao.FileItem;

public final class ChartData2 implements ChartSeries, ChartItem {
    public final String label;
    public final double value;
    public double size;
    public FileItem fileItem;
    public Rect2 bounds;

    public ChartData2(String label, double value) {
        this.label = label;
        this.value = value;
        this.size = value;
    }

    /** The size, as the treemap view reads it. */
    @Override
    public double getSize() {
        return size;
    }

    /** The bounds the treemap view gives it. */
    @Override
    public void setBounds(treemap.Bounds b) {
        bounds = new Rect2(b.x, b.y, b.w, b.h);
    }

    /** The bounds as a RectF, for placing the item's view. */
    public RectF toRectF() {
        return new RectF((float) bounds.left, (float) bounds.top, (float) (bounds.left + bounds.width),
                (float) (bounds.top + bounds.height));
    }
}
