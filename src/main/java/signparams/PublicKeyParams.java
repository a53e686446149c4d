/*
 * Public key of a DSA-style group (Bouncy Castle's DSAPublicKeyParameters in the app's copy):
 * the public value y = g^x mod p.
 */
package signparams;

import java.math.BigInteger;

import keyparams.KeyParams;

public class PublicKeyParams extends KeyParams implements org.bouncycastle.crypto.g_2 {
    public final BigInteger publicValue;

    public PublicKeyParams(BigInteger publicValue, GroupParams params) {
        super(false, params);
        this.publicValue = publicValue;
    }
}
