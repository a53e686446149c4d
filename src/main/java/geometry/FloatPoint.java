/*
 * A point with float coordinates x and y, as the lasso and path helpers pass them around.
 */
package geometry;

public final class FloatPoint {
    public final float x;
    public final float y;

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
