/*
 * A shape as graphics-shapes' RoundedPolygon keeps it, in the app's copy: its segments in order
 * and its centre (x, y). PathTransforms maps both through a matrix.
 */
package vector;

import java.util.List;

public final class Shape {
    public final List segments;
    public final float x;
    public final float y;

    public Shape(List segments, float x, float y) {
        this.segments = segments;
        this.x = x;
        this.y = y;
    }
}
