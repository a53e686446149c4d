// Stand-in for Bouncy Castle's 512-bit GCM helpers (the copy and xor of eight-word values in its GCM
// multiplier tables) under the name the callers use: copy hands on to Bouncy Castle's Nat.copy64.
package logging;

import org.bouncycastle.math.raw.Nat;

public final class LongArrayOps {
    private LongArrayOps() {
    }

    /** Copies the eight words of x into z. */
    public static void copy(long[] x, long[] z) {
        Nat.copy64(8, x, z);
    }

    /** Sets z to x XOR y, word by word over eight words. */
    public static void xor(long[] x, long[] y, long[] z) {
        for (int i = 0; i < 8; i++) {
            z[i] = x[i] ^ y[i];
        }
    }
}
