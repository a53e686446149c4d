/*
 * Stands in for Bouncy Castle's Arrays helpers and the XMSS key packing under the name the
 * callers use: copies of byte ranges (from, array, to), equality, and a value written big-endian
 * into a field of the given size.
 */
package binary;

import org.bouncycastle.util.Arrays;

public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] copyRange(int from, byte[] data, int to) {
        return Arrays.copyOfRange(data, from, to);
    }

    public static boolean areEqual(byte[] a, byte[] b) {
        return Arrays.areEqual(a, b);
    }

    /** Writes the low size bytes of value, most significant first, at offset. */
    public static void writeLong(long value, byte[] out, int offset, int size) {
        for (int i = size - 1; i >= 0; i--) {
            out[offset + i] = (byte) value;
            value >>>= 8;
        }
    }
}
