// Stand-in for Bouncy Castle's Kyber (ML-KEM) polynomial (package-private in the served library)
// under the name the app's decapsulation uses: 256 coefficients mod q = 3329, the number-theoretic
// transform and its inverse (to the Montgomery domain), the base-case multiplication, Barrett
// reduction and the step to the canonical range [0, q), as the Kyber reference code does them.
package poly;

public class Poly {
    public static final int N = 256;
    public static final int Q = 3329;
    /** q^-1 mod 2^16, as a signed 16-bit value. */
    private static final int QINV = -3327;
    /** 2^16 mod q, the Montgomery factor. */
    private static final int MONT = 2285;
    /** mont^2 / 128 mod q, the factor the inverse transform ends with. */
    private static final int INV_NTT_FACTOR = 1441;
    /** mont * 17^bitrev7(i) mod q, the powers of the 256th root of unity 17 the transform uses. */
    public static final short[] ZETAS = new short[128];

    static {
        for (int i = 0; i < 128; i++) {
            int reversed = Integer.reverse(i) >>> 25;
            long power = 1;
            for (int e = 0; e < reversed; e++) {
                power = power * 17 % Q;
            }
            int zeta = (int) (power * MONT % Q);
            // Centred representative, as the reference table holds.
            if (zeta > Q / 2) {
                zeta -= Q;
            }
            ZETAS[i] = (short) zeta;
        }
    }

    /** Kept as the callers give it; the polynomial's shape does not depend on it. */
    public final int kind;
    public final Object coeffs = new short[N];

    public Poly(int kind) {
        this.kind = kind;
    }

    private short[] c() {
        return (short[]) coeffs;
    }

    public static short montgomeryReduce(int a) {
        short t = (short) (a * QINV);
        return (short) ((a - t * Q) >> 16);
    }

    public static short barrettReduce(short a) {
        int v = ((1 << 26) + Q / 2) / Q;
        int t = (v * a + (1 << 25)) >> 26;
        return (short) (a - t * Q);
    }

    public static short fqmul(short a, short b) {
        return montgomeryReduce(a * b);
    }

    /** Forward transform (the output in bit-reversed order), then reduction. */
    public void ntt() {
        short[] r = c();
        int k = 1;
        for (int len = 128; len >= 2; len >>= 1) {
            for (int start = 0; start < N; start += 2 * len) {
                short zeta = ZETAS[k++];
                for (int j = start; j < start + len; j++) {
                    short t = fqmul(zeta, r[j + len]);
                    r[j + len] = (short) (r[j] - t);
                    r[j] = (short) (r[j] + t);
                }
            }
        }
        reduce();
    }

    /** Inverse transform, leaving the result multiplied by the Montgomery factor. */
    public void inverseNtt() {
        short[] r = c();
        int k = 127;
        for (int len = 2; len <= 128; len <<= 1) {
            for (int start = 0; start < N; start += 2 * len) {
                short zeta = ZETAS[k--];
                for (int j = start; j < start + len; j++) {
                    short t = r[j];
                    r[j] = barrettReduce((short) (t + r[j + len]));
                    r[j + len] = (short) (r[j + len] - t);
                    r[j + len] = fqmul(zeta, r[j + len]);
                }
            }
        }
        for (int j = 0; j < N; j++) {
            r[j] = fqmul(r[j], (short) INV_NTT_FACTOR);
        }
    }

    /** this = a * b in the transform domain (pairs of coefficients multiplied mod X^2 - zeta). */
    public void baseMultiply(Poly a, Poly b) {
        short[] r = c();
        short[] x = a.c();
        short[] y = b.c();
        for (int i = 0; i < N / 4; i++) {
            short zeta = ZETAS[64 + i];
            baseMul(r, x, y, 4 * i, zeta);
            baseMul(r, x, y, 4 * i + 2, (short) -zeta);
        }
    }

    private static void baseMul(short[] r, short[] a, short[] b, int i, short zeta) {
        short r0 = fqmul(a[i + 1], b[i + 1]);
        r0 = fqmul(r0, zeta);
        r0 = (short) (r0 + fqmul(a[i], b[i]));
        short r1 = fqmul(a[i], b[i + 1]);
        r1 = (short) (r1 + fqmul(a[i + 1], b[i]));
        r[i] = r0;
        r[i + 1] = r1;
    }

    public void add(Poly other) {
        short[] r = c();
        short[] b = other.c();
        for (int i = 0; i < N; i++) {
            r[i] = (short) (r[i] + b[i]);
        }
    }

    /** Barrett reduction of every coefficient (centred representatives). */
    public void reduce() {
        short[] r = c();
        for (int i = 0; i < N; i++) {
            r[i] = barrettReduce(r[i]);
        }
    }

    /** Brings every coefficient (in -q..2q) to its representative in [0, q). */
    public void normalize() {
        short[] r = c();
        for (int i = 0; i < N; i++) {
            int a = r[i];
            a += (a >> 15) & Q;
            a -= Q;
            a += (a >> 15) & Q;
            r[i] = (short) a;
        }
    }
}
