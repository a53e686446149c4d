// Stand-in for androidx.graphics.shapes' RoundedPolygon under the name the polygon factory uses (the served class is
// final): the served polygon that the shape builder made.
package r1;

import androidx.graphics.shapes.RoundedPolygon;

public final class Shape {
    public final RoundedPolygon polygon;

    public Shape(RoundedPolygon polygon) {
        this.polygon = polygon;
    }
}
