/*
 * An asymmetric key of the app's copy of the crypto library (Bouncy Castle's
 * AsymmetricKeyParameter): whether it is private, and the domain parameters it belongs to.
 */
package keyparams;

import org.bouncycastle.crypto.CipherParameters;

public class KeyParams implements CipherParameters {
    public final boolean isPrivate;
    public final Object parameters;

    public KeyParams(boolean isPrivate, Object parameters) {
        this.isPrivate = isPrivate;
        this.parameters = parameters;
    }
}
