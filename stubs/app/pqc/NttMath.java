/*
 * Stands in for Bouncy Castle's Dilithium NTT helpers (package-private in bcprov): Montgomery
 * reduction modulo q = 8380417 and the table of NTT twiddle factors. zetas[i] is
 * 2^32 * 1753^brv8(i) mod q in centred form (zetas[0] is unused and 0).
 */
package app.pqc;

public final class NttMath {
    private static final int Q = 8380417;
    private static final int QINV = 58728449;

    public static final int[] zetas = new int[256];

    static {
        long mont = (1L << 32) % Q;
        for (int i = 1; i < 256; i++) {
            int brv = Integer.reverse(i) >>> 24;
            long z = mont;
            for (int e = 0; e < brv; e++) {
                z = z * 1753 % Q;
            }
            zetas[i] = (int) (z > Q / 2 ? z - Q : z);
        }
    }

    private NttMath() {}

    /** For |a| < 2^31 * q gives r with r = a * 2^-32 mod q and -q < r < q. */
    public static int reduce(long a) {
        int t = (int) ((long) (int) a * QINV);
        return (int) ((a - (long) t * Q) >> 32);
    }
}
