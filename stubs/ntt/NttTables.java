/*
 * Stand-in for Bouncy Castle's Kyber NTT tables and reductions (package-private in the served
 * library, so nothing to hand on to) under the name the callers use: twiddles are the Kyber
 * zetas (2^16 * 17^bitrev7(i) mod 3329), reduce is the Montgomery reduction of a product.
 */
package ntt;

public final class NttTables {
    public static final int Q = 3329;
    private static final int Q_INV = 62209;

    public static final short[] twiddles = new short[128];

    static {
        for (int i = 0; i < 128; i++) {
            int rev = Integer.reverse(i) >>> 25;
            long z = 1L << 16;
            for (int e = 0; e < rev; e++) {
                z = (z * 17) % Q;
            }
            twiddles[i] = (short) (z % Q);
        }
    }

    private NttTables() {
    }

    public static short reduce(int a) {
        short u = (short) (a * Q_INV);
        int t = u * Q;
        t = a - t;
        t >>= 16;
        return (short) t;
    }
}
