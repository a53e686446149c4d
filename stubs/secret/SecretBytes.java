/*
 * Stand-in for Tink's SecretBytes under the name the callers use (the app carries its own copy of
 * Tink's key classes): secret key bytes, copied in and out.
 */
package secret;

import bytes.Bytes;

public final class SecretBytes {
    private final byte[] bytes;

    public SecretBytes(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    /** The key bytes as an immutable copy. */
    public Bytes getBytes() {
        return Bytes.copyFrom(this.bytes);
    }
}
