/*
 * Stand-in for Bouncy Castle's org.bouncycastle.util.Arrays under the short name d_2: i clones,
 * n concatenates, s compares in constant time, u copies a range and y hashes a byte array.
 * Each hands on to the real Arrays.
 */
package d90;

import org.bouncycastle.util.Arrays;

public final class d_2 {
    private d_2() {
    }

    public static byte[] i(byte[] data) {
        return Arrays.clone(data);
    }

    public static byte[] n(byte[] a, byte[] b) {
        return Arrays.concatenate(a, b);
    }

    public static boolean s(byte[] a, byte[] b) {
        return Arrays.constantTimeAreEqual(a, b);
    }

    public static byte[] u(int from, byte[] data, int to) {
        return Arrays.copyOfRange(data, from, to);
    }

    public static int y(byte[] data) {
        return Arrays.hashCode(data);
    }
}
