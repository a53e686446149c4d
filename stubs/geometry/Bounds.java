/*
 * Stand-in for the shapes library's packed float pair under the name the callers use: x in the
 * high 32 bits and y in the low 32 bits of a long.
 */
package geometry;

public final class Bounds {
    private Bounds() {
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
