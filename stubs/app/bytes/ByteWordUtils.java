// Stand-in for Bouncy Castle's Pack and Arrays helpers under the name the callers use: ints and longs at an offset,
// big-endian; copies (null stays null), slices, joins and wiping of arrays, and the bit length of an int.
package app.bytes;

import org.bouncycastle.util.Arrays;

public final class ByteWordUtils {
    private ByteWordUtils() {
    }

    public static int readInt(int offset, byte[] bytes) {
        return ((bytes[offset] & 0xff) << 24) | ((bytes[offset + 1] & 0xff) << 16)
                | ((bytes[offset + 2] & 0xff) << 8) | (bytes[offset + 3] & 0xff);
    }

    public static void writeInt(int value, byte[] bytes, int offset) {
        bytes[offset] = (byte) (value >>> 24);
        bytes[offset + 1] = (byte) (value >>> 16);
        bytes[offset + 2] = (byte) (value >>> 8);
        bytes[offset + 3] = (byte) value;
    }

    public static void writeLong(long value, byte[] bytes, int offset) {
        writeInt((int) (value >>> 32), bytes, offset);
        writeInt((int) value, bytes, offset + 4);
    }

    public static byte[] copy(byte[] bytes) {
        return Arrays.clone(bytes);
    }

    public static byte[] copyOf(byte[] bytes) {
        return Arrays.clone(bytes);
    }

    /** The bytes from index from up to (not including) to. */
    public static byte[] slice(int from, byte[] bytes, int to) {
        return Arrays.copyOfRange(bytes, from, to);
    }

    /** All the arrays one after another in one new array. */
    public static byte[] concat(byte[][] arrays) {
        return Arrays.concatenate(arrays);
    }

    public static void wipe(int[] values) {
        Arrays.fill(values, 0);
    }

    /** The number of bits needed to write value (0 for 0). */
    public static int bitLength(int value) {
        return 32 - Integer.numberOfLeadingZeros(value);
    }
}
