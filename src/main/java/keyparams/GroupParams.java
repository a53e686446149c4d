/*
 * Diffie-Hellman group parameters in the app's copy of the crypto library: the prime modulus, the
 * generator and the order of the subgroup it generates.
 */
package keyparams;

import java.math.BigInteger;

public final class GroupParams {
    public final BigInteger modulus;
    public final BigInteger generator;
    public final BigInteger order;

    public GroupParams(BigInteger modulus, BigInteger generator, BigInteger order) {
        this.modulus = modulus;
        this.generator = generator;
        this.order = order;
    }
}
