/*
 * Stand-in for Bouncy Castle's X448PrivateKeyParameters under the short name u2_2 (the X448 key
 * generator's private key): a new key from a random source, made by the served class; h() gives
 * its public key (v2_2). It is the X448PrivateKey of the key agreement.
 */
package crypto.params;

import java.security.SecureRandom;

import org.bouncycastle.crypto.params.X448PrivateKeyParameters;

public class u2_2 extends X448PrivateKey {
    public u2_2(SecureRandom random) {
        super(new X448PrivateKeyParameters(random).getEncoded());
    }

    /** The matching public key (generatePublicKey). */
    public v2_2 h() {
        return new v2_2(new X448PrivateKeyParameters(keyBytes, 0).generatePublicKey().getEncoded());
    }
}
