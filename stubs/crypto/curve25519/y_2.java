/*
 * Stand-in for Tink's output prefix helpers (OutputPrefixUtil) under the short name y_2, with the
 * prefix bytes as kn.a_2: a is the empty prefix of NO_PREFIX keys, a(id) the legacy (CRUNCHY)
 * prefix 0x00 and b(id) the TINK prefix 0x01, each followed by the key id as a big-endian int.
 */
package crypto.curve25519;

import java.nio.ByteBuffer;

import kn.a_2;

public final class y_2 {
    public static final a_2 a = new a_2(new byte[0]);

    private y_2() {
    }

    public static a_2 a(int id) {
        return new a_2(ByteBuffer.allocate(5).put((byte) 0).putInt(id).array());
    }

    public static a_2 b(int id) {
        return new a_2(ByteBuffer.allocate(5).put((byte) 1).putInt(id).array());
    }
}
