/*
 * Stand-in for Bouncy Castle's DSAParameters under the name the app's DSA signer uses: the real
 * parameters, with p, q and g also as the fields modulus, order and generator the signer reads.
 */
package params;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.DSAParameters;

public class GroupParams extends DSAParameters {
    public final BigInteger modulus;
    public final BigInteger order;
    public final BigInteger generator;

    public GroupParams(BigInteger modulus, BigInteger order, BigInteger generator) {
        super(modulus, order, generator);
        this.modulus = modulus;
        this.order = order;
        this.generator = generator;
    }
}
