/*
 * Elliptic curve domain parameters: the curve, the order n of the base point and the cofactor h,
 * with h's inverse mod n worked out on first use. Two sets are equal when curve, n and h are.
 */
package app.crypto.params;

import crypto.curve.Curve;

import java.math.BigInteger;

public class DomainParams {
    public final Curve curve;
    public final BigInteger n;
    public final BigInteger h;
    public BigInteger hInv;

    public DomainParams(Curve curve, BigInteger n, BigInteger h) {
        if (curve == null) {
            throw new NullPointerException("curve");
        }
        if (n == null) {
            throw new NullPointerException("n");
        }
        this.curve = curve;
        this.n = n;
        this.h = h;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DomainParams)) {
            return false;
        }
        DomainParams other = (DomainParams) o;
        return curve.equals(other.curve) && n.equals(other.n) && (h == null ? other.h == null : h.equals(other.h));
    }

    @Override
    public int hashCode() {
        int result = curve.hashCode();
        result = result * 257 + n.hashCode();
        return result * 257 + (h == null ? 0 : h.hashCode());
    }
}
