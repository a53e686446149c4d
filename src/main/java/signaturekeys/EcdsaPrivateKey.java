/*
 * An ECDSA private key (the app's copy of Tink's EcdsaPrivateKey): the public key (misc.EcdsaPublicKey)
 * and the private scalar (value a BigInteger). Nothing in the tree builds one; TaskDispatcher reads it.
 */
package signaturekeys;

import bytes.ByteSequence;
import cryptokeys.KeySerializer;
import misc.EcdsaPublicKey;

public final class EcdsaPrivateKey extends KeySerializer {
    public final EcdsaPublicKey publicKey;
    public final SecretValue privateValue;

    public EcdsaPrivateKey(EcdsaPublicKey publicKey, SecretValue privateValue) {
        this.publicKey = publicKey;
        this.privateValue = privateValue;
    }

    public ByteSequence outputPrefix() {
        return publicKey.outputPrefix;
    }
}
