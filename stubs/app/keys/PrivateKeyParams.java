/*
 * Stand-in for Bouncy Castle's X25519PrivateKeyParameters under the name the callers use (the
 * real class is final): an asymmetric private key holding a real X25519 private key made from the
 * given randomness; generatePublicKey hands on to the real one. (The app's other key pair
 * generators of the same form make the Ed25519, Ed448 and X448 keys.)
 */
package app.keys;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;

import java.security.SecureRandom;

public class PrivateKeyParams extends AsymmetricKeyParameter {
    public final X25519PrivateKeyParameters key;

    public PrivateKeyParams(SecureRandom random) {
        super(true);
        this.key = new X25519PrivateKeyParameters(random);
    }

    public X25519PublicKeyParameters generatePublicKey() {
        return key.generatePublicKey();
    }
}
