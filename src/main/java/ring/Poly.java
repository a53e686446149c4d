/*
 * One polynomial of the lattice signature scheme (the app's copy of Bouncy Castle's Dilithium
 * Poly): coeffs are its 256 coefficients, params the scheme's parameters, holder the symmetric
 * primitives it samples with (first the SHAKE128 XOF, second SHAKE256). rejectUniform fills
 * coefficients from XOF output by rejection sampling.
 */
package ring;

import app.callbacks.MultiHolder;

import digest.XofDigest;

import lattice.LatticeParams;

public final class Poly {
    /** The modulus q of the scheme. */
    private static final int Q = 8380417;

    public final Object coeffs = new int[256];
    public final Object params;
    public final Object holder;

    public Poly(LatticeParams params) {
        this.params = params;
        this.holder = new MultiHolder(0, new XofDigest(128), new XofDigest(256));
    }

    /**
     * Reads 3-byte little-endian candidates (top bit dropped) from buf and keeps those below q as
     * coefficients from offset on, at most len of them; gives how many were kept.
     */
    public static int rejectUniform(Poly poly, int offset, int len, byte[] buf, int bufLen) {
        int[] coeffs = (int[]) poly.coeffs;
        int count = 0;
        int pos = 0;
        while (count < len && pos + 3 <= bufLen) {
            int t = buf[pos] & 0xFF;
            t |= (buf[pos + 1] & 0xFF) << 8;
            t |= (buf[pos + 2] & 0xFF) << 16;
            t &= 0x7FFFFF;
            pos += 3;
            if (t < Q) {
                coeffs[offset + count] = t;
                count++;
            }
        }
        return count;
    }
}
