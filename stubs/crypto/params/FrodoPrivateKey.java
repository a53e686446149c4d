/*
 * Stand-in for Bouncy Castle's FrodoPrivateKeyParameters under the name the app's FrodoKEM copy
 * uses: the parameter set (params) and the encoded private key.
 */
package crypto.params;

public class FrodoPrivateKey {
    public final FrodoParams params;
    private final byte[] privateKey;

    public FrodoPrivateKey(FrodoParams params, byte[] privateKey) {
        this.params = params;
        this.privateKey = privateKey.clone();
    }

    public byte[] getEncoded() {
        return privateKey.clone();
    }
}
