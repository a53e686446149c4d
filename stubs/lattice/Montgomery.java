/*
 * Stand-in for Bouncy Castle's Dilithium Reduce helper under the name the callers use: Montgomery
 * reduction modulo q = 8380417.
 */
package lattice;

public final class Montgomery {
    public static final int Q = 8380417;
    public static final int QINV = 58728449;

    private Montgomery() {
    }

    /** Returns a * 2^-32 mod q, in (-q, q). */
    public static int reduce(long a) {
        int t = (int) (a * QINV);
        return (int) ((a - ((long) t) * Q) >> 32);
    }
}
