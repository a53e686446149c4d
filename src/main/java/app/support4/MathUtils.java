/*
 * Point helpers of the shape transforms: a point is two floats packed in a long (x in the high 32
 * bits, y in the low 32 bits); computeBounds maps a point through the transformer.
 */
package app.support4;

import functions.PointFactory;

public final class MathUtils {
    private MathUtils() {
    }

    public static long computeBounds(long point, PointFactory transformer) {
        return transformer.transform(getX(point), getY(point));
    }

    public static float getX(long point) {
        return Float.intBitsToFloat((int) (point >> 32));
    }

    public static float getY(long point) {
        return Float.intBitsToFloat((int) (point & 0xFFFFFFFFL));
    }
}
