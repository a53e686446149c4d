// Stands in for Bouncy Castle's byte helpers (org.bouncycastle.util.Pack, Arrays, Bytes) under the name the hash-based signature code
// of app.holder2.TaggedHolder uses: big-endian ints and longs at an offset (addresses), joining arrays, xor of a mask into a buffer.
package bytes;

import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.Bytes;
import org.bouncycastle.util.Pack;

public final class ByteUtils {
    private ByteUtils() {
    }

    public static void writeInt(int value, byte[] bytes, int offset) {
        Pack.intToBigEndian(value, bytes, offset);
    }

    /** The low count bytes of value, big-endian, at offset. */
    public static void writeLong(long value, byte[] bytes, int offset, int count) {
        Pack.longToBigEndian(value, bytes, offset, count);
    }

    public static int readInt(int offset, byte[] bytes) {
        return Pack.bigEndianToInt(bytes, offset);
    }

    public static long readLong(int offset, byte[] bytes) {
        return Pack.bigEndianToLong(bytes, offset);
    }

    public static byte[] intToBytes(int value) {
        return Pack.intToBigEndian(value);
    }

    public static byte[] concat(byte[][] arrays) {
        return Arrays.concatenate(arrays);
    }

    /** target[i] ^= source[i] for the first length bytes. */
    public static void xorInto(int length, byte[] source, byte[] target) {
        Bytes.xorTo(length, source, target);
    }
}
