/*
 * Stands in for Bouncy Castle's Dilithium (ML-DSA) parameter set (package-private in bcprov, so
 * not reachable): eta bounds the secret coefficients, gamma2 is the low-order rounding range, and
 * polyPackedBytes is the size of one packed w1 polynomial, which follows from gamma2.
 */
package app.pqc;

public final class LatticeParams {
    public final int eta;
    public final int gamma2;
    public final int polyPackedBytes;

    public LatticeParams(int eta, int gamma2) {
        this.eta = eta;
        this.gamma2 = gamma2;
        // (q - 1) / 32 packs 4 bits a coefficient, (q - 1) / 88 packs 6 bits.
        this.polyPackedBytes = gamma2 == 261888 ? 128 : gamma2 == 95232 ? 192 : 0;
    }
}
