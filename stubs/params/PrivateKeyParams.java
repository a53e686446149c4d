/*
 * Stand-in for Bouncy Castle's DSAPrivateKeyParameters under the name the app's DSA signer uses:
 * a private dsa.KeyParams (group parameters p, q, g) with the private value x.
 */
package params;

import java.math.BigInteger;

import org.bouncycastle.crypto.g_2;

public class PrivateKeyParams extends dsa.KeyParams implements g_2 {
    public final BigInteger x;

    public PrivateKeyParams(BigInteger x, GroupParams groupParams) {
        super(true, groupParams);
        this.x = x;
    }

    public BigInteger getX() {
        return x;
    }
}
