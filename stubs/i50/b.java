// Stand-in for Bouncy Castle's Kyber (ML-KEM) NTT helpers under the short name b (the app carries a renamed copy):
// the zeta tables a and b are the served Bouncy Castle's own (Ntt.nttZetas and Ntt.nttZetasInv, read once; the class
// is package-private there), b(int) is the Montgomery reduction modulo q = 3329 and a(...) the base multiplication of
// two degree-one polynomials, written into out at offset.
package i50;

import java.lang.reflect.Field;

public final class b {
    private static final int Q = 3329;
    private static final int Q_INV = 62209;

    public static final short[] a = table("nttZetas");
    public static final short[] b = table("nttZetasInv");

    private b() {
    }

    public static short b(int value) {
        short u = (short) (value * Q_INV);
        int t = value - u * Q;
        return (short) (t >> 16);
    }

    public static void a(short[] out, int offset, short a0, short a1, short b0, short b1, short zeta) {
        short r0 = b(a1 * b1);
        r0 = b(r0 * zeta);
        r0 = (short) (r0 + b(a0 * b0));
        short r1 = b(a0 * b1);
        r1 = (short) (r1 + b(a1 * b0));
        out[offset] = r0;
        out[offset + 1] = r1;
    }

    private static short[] table(String name) {
        try {
            Field field = Class.forName("org.bouncycastle.pqc.crypto.crystals.kyber.Ntt").getDeclaredField(name);
            field.setAccessible(true);
            return ((short[]) field.get(null)).clone();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Bouncy Castle's Kyber tables are not available", e);
        }
    }
}
