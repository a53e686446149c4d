/*
 * Stands in for Bouncy Castle's Arrays and Pack helpers under their short name (the app carries its
 * own copy of the post-quantum code), each handed on to org.bouncycastle.util: k clone, p
 * concatenate, I/J int to big-endian bytes, N little-endian bytes to int.
 */
package e90;

import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.Pack;

public final class d_2 {
    private d_2() {
    }

    public static byte[] k(byte[] data) {
        return Arrays.clone(data);
    }

    public static byte[] p(byte[] a, byte[] b) {
        return Arrays.concatenate(a, b);
    }

    public static void I(int n, byte[] bs, int off) {
        Pack.intToBigEndian(n, bs, off);
    }

    public static byte[] J(int n) {
        return Pack.intToBigEndian(n);
    }

    public static int N(int off, byte[] bs) {
        return Pack.littleEndianToInt(bs, off);
    }
}
