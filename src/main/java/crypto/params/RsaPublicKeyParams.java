/*
 * A public value y of the group in params, as the key parser reads it from the stream. y must lie
 * in [2, p - 2]; 0, 1 and p - 1 would give a trivial shared secret.
 */
package crypto.params;

import java.math.BigInteger;

public class RsaPublicKeyParams extends KeyParamsBase {
    public final BigInteger y;
    public final RsaParams params;

    public RsaPublicKeyParams(BigInteger y, RsaParams params) {
        super(false);
        if (y == null) {
            throw new NullPointerException("y value cannot be null");
        }
        BigInteger two = BigInteger.valueOf(2);
        if (y.compareTo(two) < 0 || y.compareTo(params.modulus.subtract(two)) > 0) {
            throw new IllegalArgumentException("invalid DH public key");
        }
        this.y = y;
        this.params = params;
    }
}
