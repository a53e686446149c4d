/*
 * Stand-in for Bouncy Castle's Ed25519PrivateKeyParameters under the name the callers use (the
 * real class is final): an asymmetric private key holding a real Ed25519 private key made from the
 * given randomness; generatePublicKey hands on to the real one.
 */
package params;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;

import java.security.SecureRandom;

public class KeyParams extends AsymmetricKeyParameter {
    public final Ed25519PrivateKeyParameters key;

    public KeyParams(SecureRandom random) {
        super(true);
        this.key = new Ed25519PrivateKeyParameters(random);
    }

    public PublicKeyParams generatePublicKey() {
        return new PublicKeyParams(key.generatePublicKey());
    }
}
