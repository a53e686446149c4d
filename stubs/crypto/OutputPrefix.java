/*
 * Stand-in for Tink's output prefix helpers under the name the callers use: the prefix a key puts
 * before its output. NO_PREFIX keys have none (EMPTY), LEGACY and CRUNCHY keys 0x00 (idPrefix) and
 * TINK keys 0x01 (secondaryIdPrefix), each followed by the key id as a big-endian int.
 */
package crypto;

import bytes.ByteSequence;

import java.nio.ByteBuffer;

public final class OutputPrefix {
    public static final ByteSequence EMPTY = ByteSequence.copyFrom(new byte[0]);

    private OutputPrefix() {
    }

    public static ByteSequence idPrefix(int id) {
        return ByteSequence.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(id).array());
    }

    public static ByteSequence secondaryIdPrefix(int id) {
        return ByteSequence.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(id).array());
    }
}
