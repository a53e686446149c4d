/*
 * An ML-KEM private key: the parameter set and the encoded key (secret vector, public key, hash of
 * the public key, implicit-rejection value); getEncoded hands out a copy.
 */
package crypto.params;

public class KemPrivateKey extends KeyParamsBase {
    public final KemParameters parameters;
    private final byte[] encoded;

    public KemPrivateKey(KemParameters parameters, byte[] encoded) {
        super(true);
        this.parameters = parameters;
        this.encoded = encoded.clone();
    }

    public byte[] getEncoded() {
        return encoded.clone();
    }
}
