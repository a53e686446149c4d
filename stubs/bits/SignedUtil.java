/*
 * Stands in for Bouncy Castle's Classic McEliece field helper under the name the callers use: the
 * square of a GF(2^m) element before reduction, its bit i moved to bit 2i.
 */
package bits;

public final class SignedUtil {
    private SignedUtil() {
    }

    public static int squareWide(short value) {
        int v = value & 0xFFFF;
        int result = 0;
        for (int i = 0; i < 16; i++) {
            if ((v & (1 << i)) != 0) {
                result |= 1 << (2 * i);
            }
        }
        return result;
    }
}
