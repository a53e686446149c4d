// Stand-in for Tink's Ed25519PrivateKey under the copy's name (the app carries its own copy of Tink): the public
// key and the private key bytes (value a ByteSequence).
package signaturekeys;

import bytes.ByteSequence;
import cryptokeys.KeySerializer;

public final class Ed25519PrivateKey extends KeySerializer {
    public final Ed25519PublicKey publicKey;
    public final SecretValue privateKeyBytes;

    public Ed25519PrivateKey(Ed25519PublicKey publicKey, SecretValue privateKeyBytes) {
        this.publicKey = publicKey;
        this.privateKeyBytes = privateKeyBytes;
    }

    public ByteSequence outputPrefix() {
        return publicKey.getOutputPrefix();
    }
}
