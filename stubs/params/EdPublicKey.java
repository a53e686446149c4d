/*
 * Stand-in for Bouncy Castle's Ed448PublicKeyParameters under the name the callers use (the real
 * class is final): an asymmetric public key holding the real Ed448 public key.
 */
package params;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.Ed448PublicKeyParameters;

public class EdPublicKey extends AsymmetricKeyParameter {
    public final Ed448PublicKeyParameters key;

    public EdPublicKey(Ed448PublicKeyParameters key) {
        super(false);
        this.key = key;
    }
}
