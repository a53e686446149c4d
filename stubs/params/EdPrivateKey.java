/*
 * Stand-in for Bouncy Castle's Ed448PrivateKeyParameters under the name the callers use (the real
 * class is final): an asymmetric private key holding a real Ed448 private key made from the given
 * randomness; generatePublicKey hands on to the real one.
 */
package params;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.Ed448PrivateKeyParameters;

import java.security.SecureRandom;

public class EdPrivateKey extends AsymmetricKeyParameter {
    public final Ed448PrivateKeyParameters key;

    public EdPrivateKey(SecureRandom random) {
        super(true);
        this.key = new Ed448PrivateKeyParameters(random);
    }

    public EdPublicKey generatePublicKey() {
        return new EdPublicKey(key.generatePublicKey());
    }
}
