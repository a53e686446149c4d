/*
 * An ECDSA private key as the key builder of the legacy session copy (l0) makes it, after checking
 * that the private value gives the public point: the public key and the holder of the private value
 * (a BigInteger).
 */
package ecdsa;

import app.holder3.ValueHolder;

public final class EcdsaPrivateKeyInfo {
    public final EcdsaPubKey publicKey;
    public final ValueHolder privateValue;

    public EcdsaPrivateKeyInfo(EcdsaPubKey publicKey, ValueHolder privateValue) {
        this.publicKey = publicKey;
        this.privateValue = privateValue;
    }
}
