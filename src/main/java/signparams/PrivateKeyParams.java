/*
 * Private key of a DSA-style group (Bouncy Castle's DSAPrivateKeyParameters in the app's copy):
 * the secret x; destroyed is set once the secret may no longer be used.
 */
package signparams;

import java.math.BigInteger;

import keyparams.KeyParams;

public class PrivateKeyParams extends KeyParams implements org.bouncycastle.crypto.g_2 {
    public BigInteger secret;
    public boolean destroyed;

    public PrivateKeyParams(BigInteger secret, GroupParams params) {
        super(true, params);
        this.secret = secret;
    }
}
