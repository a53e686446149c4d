/*
 * Stand-in for Tink's output prefix helpers under the name the callers use: the prefix a key puts
 * before its output. NO_PREFIX keys have none (DEFAULT), TINK keys 0x01 (withPrefix) and CRUNCHY
 * keys 0x00 (withLegacyPrefix), each followed by the key id as a big-endian int.
 */
package crypto.curve25519;

import bytes.KeyBytes;

import java.nio.ByteBuffer;

public final class KeyFactory {
    public static final KeyBytes DEFAULT = KeyBytes.copyFrom(new byte[0]);

    private KeyFactory() {
    }

    public static KeyBytes withPrefix(int id) {
        return KeyBytes.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(id).array());
    }

    public static KeyBytes withLegacyPrefix(int id) {
        return KeyBytes.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(id).array());
    }
}
