/*
 * Stand-in for the byte helpers of Bouncy Castle's FrodoKEM engine under the name the callers use:
 * a copy of a range of bytes (from, data, to), and 16-bit values read little-endian (one at an
 * offset, or the first count of them).
 */
package crypto.util;

import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.Pack;

public final class ByteCodec {
    private ByteCodec() {
    }

    public static byte[] copyRange(int from, byte[] data, int to) {
        return Arrays.copyOfRange(data, from, to);
    }

    public static short readShort(int offset, byte[] bytes) {
        return Pack.littleEndianToShort(bytes, offset);
    }

    public static short[] readShorts(int count, byte[] bytes) {
        short[] values = new short[count];
        for (int i = 0; i < count; i++) {
            values[i] = Pack.littleEndianToShort(bytes, i * 2);
        }
        return values;
    }
}
