/*
 * A rectangle of the storage treemap (see com.tellevo.file.view.treemap): its left x, top y,
 * width w and height h, in the layout's units. The squarified layout cuts the bounds into
 * these.
 */
package maplayout;

public class MapRect {
    public double x;
    public double y;
    public double w;
    public double h;

    public MapRect(double x, double y, double w, double h) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }
}
