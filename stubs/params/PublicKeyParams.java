/*
 * Stand-in for Bouncy Castle's Ed25519PublicKeyParameters under the name the callers use (the real
 * class is final): an asymmetric public key holding the real Ed25519 public key.
 */
package params;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;

public class PublicKeyParams extends AsymmetricKeyParameter {
    public final Ed25519PublicKeyParameters key;

    public PublicKeyParams(Ed25519PublicKeyParameters key) {
        super(false);
        this.key = key;
    }
}
