/*
 * A rectangle of the treemap: left x, top y, width w and height h.
 */
package treemap;

public class Bounds {
    public double x;
    public double y;
    public double w;
    public double h;

    public Bounds(double x, double y, double w, double h) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }
}
