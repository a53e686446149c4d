/*
 * Stands in for Bouncy Castle's Arrays and Pack helpers under the name the callers use: copies of
 * byte ranges (from, array, to), joining, cloning, and big- and little-endian reads and writes,
 * each handed on to the library.
 */
package bytes;

import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.Pack;

public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] copyRange(int from, byte[] data, int to) {
        return Arrays.copyOfRange(data, from, to);
    }

    public static byte[] slice(int from, byte[] data, int to) {
        return Arrays.copyOfRange(data, from, to);
    }

    public static byte[] concatenate(byte[] a, byte[] b) {
        return Arrays.concatenate(a, b);
    }

    public static byte[] clone(byte[] data) {
        return Arrays.clone(data);
    }

    public static int readInt(int offset, byte[] data) {
        return Pack.bigEndianToInt(data, offset);
    }

    public static void writeInt(int value, byte[] out, int offset) {
        Pack.intToBigEndian(value, out, offset);
    }

    public static short readShortLE(int offset, byte[] data) {
        return Pack.littleEndianToShort(data, offset);
    }

    public static long readLongLE(int offset, byte[] data) {
        return Pack.littleEndianToLong(data, offset);
    }
}
