/*
 * A Diffie-Hellman public key: the public value g^x mod p in its group.
 */
package keyparams;

import java.math.BigInteger;

public final class PublicKeyParams extends KeyParams {
    public final BigInteger value;

    public PublicKeyParams(BigInteger value, GroupParams group) {
        super(false, group);
        this.value = value;
    }
}
