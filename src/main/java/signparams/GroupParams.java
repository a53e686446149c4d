/*
 * Domain parameters of a DSA-style group in the app's copy of the crypto library (Bouncy
 * Castle's DSAParameters): the prime modulus p, the subgroup order q and the generator g.
 */
package signparams;

import java.math.BigInteger;

public class GroupParams {
    public final BigInteger modulus;
    public final BigInteger order;
    public final BigInteger generator;

    public GroupParams(BigInteger modulus, BigInteger order, BigInteger generator) {
        this.modulus = modulus;
        this.order = order;
        this.generator = generator;
    }
}
