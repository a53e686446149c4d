package app.misc;

import app.wrapper.DatabaseHolder;

/**
 * An ECDSA private key: its public half and the holder of the private value, already checked
 * against the curve by the builder.
 */
public final class KeyPair {
    public final PublicKeyParams publicKey;
    public final DatabaseHolder privateValue;

    public KeyPair(PublicKeyParams publicKey, DatabaseHolder privateValue) {
        this.publicKey = publicKey;
        this.privateValue = privateValue;
    }
}
