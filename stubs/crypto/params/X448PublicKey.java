/*
 * Stand-in for Bouncy Castle's X448PublicKeyParameters under the name the key agreement uses (the app's copy of
 * Bouncy Castle's key parameters): the raw 56-byte key that the agreement reads.
 */
package crypto.params;

public class X448PublicKey implements org.bouncycastle.crypto.h_2 {
    public final byte[] keyBytes;

    public X448PublicKey(byte[] keyBytes) {
        if (keyBytes.length != 56) {
            throw new IllegalArgumentException("key must be 56 bytes");
        }
        this.keyBytes = keyBytes.clone();
    }
}
