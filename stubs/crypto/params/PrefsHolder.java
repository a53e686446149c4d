/*
 * Stand-in for Bouncy Castle's X25519PublicKeyParameters under the name the key agreement uses (the app's copy of
 * Bouncy Castle's key parameters): the raw 32-byte key that the agreement reads.
 */
package crypto.params;

public class PrefsHolder implements org.bouncycastle.crypto.h_2 {
    public final byte[] keyBytes;

    public PrefsHolder(byte[] keyBytes) {
        if (keyBytes.length != 32) {
            throw new IllegalArgumentException("key must be 32 bytes");
        }
        this.keyBytes = keyBytes.clone();
    }
}
