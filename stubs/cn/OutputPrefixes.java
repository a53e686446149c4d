/*
 * Stand-in for Tink's output prefix helpers under the name the callers use: the prefix a key puts
 * before its output. NO_PREFIX keys have none, CRUNCHY (legacy) keys 0x00 and TINK keys 0x01,
 * each followed by the key id as a big-endian int.
 */
package cn;

import bytes.Bytes;

import java.nio.ByteBuffer;

public final class OutputPrefixes {
    public static final Bytes EMPTY_PREFIX = Bytes.copyFrom(new byte[0]);

    private OutputPrefixes() {
    }

    public static Bytes legacyPrefix(int id) {
        return Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(id).array());
    }

    public static Bytes tinkPrefix(int id) {
        return Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(id).array());
    }
}
