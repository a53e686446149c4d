/*
 * A Diffie-Hellman private key: the secret exponent in its group. destroyed is set once the
 * secret has been wiped.
 */
package keyparams;

import java.math.BigInteger;

public final class PrivateKeyParams extends KeyParams {
    public BigInteger secret;
    public boolean destroyed;

    public PrivateKeyParams(BigInteger secret, GroupParams group) {
        super(true, group);
        this.secret = secret;
    }
}
