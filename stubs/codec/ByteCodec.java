// Stand-in for Bouncy Castle's Pack (big-endian long packing) under the name the GHASH code uses:
// readLong reads the 8 bytes at offset, writeLong writes the value there, highest byte first.
// Each hands on to the real Pack.
package codec;

import org.bouncycastle.util.Pack;

public final class ByteCodec {
    private ByteCodec() {
    }

    public static long readLong(int offset, byte[] bytes) {
        return Pack.bigEndianToLong(bytes, offset);
    }

    public static void writeLong(long value, byte[] bytes, int offset) {
        Pack.longToBigEndian(value, bytes, offset);
    }
}
