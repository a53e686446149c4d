// Stand-in for Bouncy Castle's Kyber (ML-KEM) polynomial vector (package-private in the served
// library) under the name the app's decapsulation uses: rank polynomials (polys), decoding from
// the 12-bit packed form of a key, the transform of each polynomial, and the inner product of two
// vectors in the transform domain.
package polyvec;

import poly.Poly;

public class PolyVec {
    /** Bytes of one polynomial packed at 12 bits a coefficient. */
    public static final int POLY_BYTES = 384;

    /** Kept as the callers give it; the vector's shape depends on the rank only. */
    public final int kind;
    public final Object polys;

    public PolyVec(int rank, int kind) {
        this.kind = kind;
        Poly[] p = new Poly[rank];
        for (int i = 0; i < rank; i++) {
            p[i] = new Poly(kind);
        }
        this.polys = p;
    }

    private Poly[] p() {
        return (Poly[]) polys;
    }

    /** Reads the vector from bytes packed at 12 bits a coefficient, starting at offset. */
    public void decode(int offset, byte[] bytes) {
        Poly[] p = p();
        for (int i = 0; i < p.length; i++) {
            short[] r = (short[]) p[i].coeffs;
            int base = offset + i * POLY_BYTES;
            for (int j = 0; j < Poly.N / 2; j++) {
                int b0 = bytes[base + 3 * j] & 0xff;
                int b1 = bytes[base + 3 * j + 1] & 0xff;
                int b2 = bytes[base + 3 * j + 2] & 0xff;
                r[2 * j] = (short) ((b0 | (b1 << 8)) & 0xfff);
                r[2 * j + 1] = (short) (((b1 >> 4) | (b2 << 4)) & 0xfff);
            }
        }
    }

    public void ntt() {
        for (Poly poly : p()) {
            poly.ntt();
        }
    }

    /** out = sum of a[i] * b[i] in the transform domain, reduced; the engine is not needed here. */
    public static void multiplyAccumulate(Poly out, PolyVec a, PolyVec b, Object engine) {
        Poly[] x = a.p();
        Poly[] y = b.p();
        out.baseMultiply(x[0], y[0]);
        Poly t = new Poly(out.kind);
        for (int i = 1; i < x.length; i++) {
            t.baseMultiply(x[i], y[i]);
            out.add(t);
        }
        out.reduce();
    }
}
