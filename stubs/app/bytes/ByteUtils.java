// Stand-in for a byte-array helper under the name the callers use: a little-endian int at an offset.
package app.bytes;

public final class ByteUtils {
    private ByteUtils() {
    }

    public static int readIntLittleEndian(int offset, byte[] bytes) {
        return (bytes[offset] & 0xff) | ((bytes[offset + 1] & 0xff) << 8)
                | ((bytes[offset + 2] & 0xff) << 16) | ((bytes[offset + 3] & 0xff) << 24);
    }
}
