/*
 * The insecure-nonce ChaCha20-Poly1305 engine of the app's copy of Tink, as the copy's fallback
 * branches make it: the key bytes and which cipher (0: ChaCha20-Poly1305, 1: XChaCha20-Poly1305).
 */
package ym;

public final class h_2 {
    public final byte[] key;
    public final int kind;

    public h_2(byte[] key, int kind) {
        this.key = key;
        this.kind = kind;
    }
}
