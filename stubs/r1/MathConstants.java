// Stand-in for androidx.graphics.shapes' Utils under the name the polygon factory uses: float pi, and a point
// at the given radius and angle (radians) around the origin, packed as two floats in a long (x in the high 32
// bits, y in the low ones), as the shapes library packs its points.
package r1;

public final class MathConstants {
    public static final float FLOAT_PI = (float) Math.PI;

    private MathConstants() {
    }

    public static long radialToCartesian(float radius, float angleRadians) {
        float x = radius * (float) Math.cos(angleRadians);
        float y = radius * (float) Math.sin(angleRadians);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
