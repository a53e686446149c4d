/*
 * Stand-in for Bouncy Castle's Kyber polynomial (package-private in the served library, so
 * nothing to hand on to) under the name the callers use: data holds the 256 coefficients;
 * reduce is the Barrett reduction, normalize subtracts q once where needed, add adds another
 * block, multiply is the pointwise product in the NTT domain.
 */
package codec;

import ntt.NttTables;

public final class Block {
    public final int kind;
    public final short[] data = new short[256];

    public Block(int kind) {
        this.kind = kind;
    }

    public void reduce() {
        for (int i = 0; i < 256; i++) {
            data[i] = barrett(data[i]);
        }
    }

    public void normalize() {
        for (int i = 0; i < 256; i++) {
            int a = data[i] - NttTables.Q;
            a += (a >> 31) & NttTables.Q;
            data[i] = (short) a;
        }
    }

    public void add(Block other) {
        for (int i = 0; i < 256; i++) {
            data[i] = (short) (data[i] + other.data[i]);
        }
    }

    public static void multiply(Block result, Block left, Block right) {
        for (int i = 0; i < 64; i++) {
            short zeta = NttTables.twiddles[64 + i];
            baseMultiply(result.data, left.data, right.data, 4 * i, zeta);
            baseMultiply(result.data, left.data, right.data, 4 * i + 2, (short) -zeta);
        }
    }

    private static void baseMultiply(short[] r, short[] a, short[] b, int at, short zeta) {
        short r0 = NttTables.reduce(a[at + 1] * b[at + 1]);
        r0 = NttTables.reduce(r0 * zeta);
        r0 = (short) (r0 + NttTables.reduce(a[at] * b[at]));
        short r1 = NttTables.reduce(a[at] * b[at + 1]);
        r1 = (short) (r1 + NttTables.reduce(a[at + 1] * b[at]));
        r[at] = r0;
        r[at + 1] = r1;
    }

    private static short barrett(short a) {
        int v = ((1 << 26) + NttTables.Q / 2) / NttTables.Q;
        int t = (v * a + (1 << 25)) >> 26;
        t *= NttTables.Q;
        return (short) (a - t);
    }
}
