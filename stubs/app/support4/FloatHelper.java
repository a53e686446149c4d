/*
 * Stand-in for the Kotlin runtime's float comparison helper under the name the callers use: the
 * bits of a float, handed on to Float.floatToIntBits.
 */
package app.support4;

public final class FloatHelper {
    private FloatHelper() {
    }

    public static int bits(float value) {
        return Float.floatToIntBits(value);
    }
}
