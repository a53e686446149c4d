/*
 * Stand-in for androidx.pdf's link destination (not served) under the name the callers use: a
 * point x, y on page page, at zoom.
 */
package selection;

public class SelectionBounds {
    public final float x;
    public final float y;
    public final float zoom;
    public final int page;

    public SelectionBounds(float x, float y, float zoom, int page) {
        this.x = x;
        this.y = y;
        this.zoom = zoom;
        this.page = page;
    }
}
