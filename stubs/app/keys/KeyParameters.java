/* Stand-in for Bouncy Castle's AsymmetricKeyParameter under the name the callers use: it is the real key parameter base. */
package app.keys;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public class KeyParameters extends AsymmetricKeyParameter {
    public KeyParameters(boolean privateKey) {
        super(privateKey);
    }
}
