/*
 * Geometry helper of the sunburst chart: the y coordinate of the point at an angle (radians) on a
 * circle of the given radius around centerY.
 */
package geometry;

public final class Logger2 {
    private Logger2() {
    }

    public static double pointY(double angle, double radius, double centerY) {
        return Math.sin(angle) * radius + centerY;
    }
}
