// Stand-in for a byte-array helper under the name the callers use: ints and longs at an offset, big-endian.
package app.bytes;

public final class ByteWordUtils {
    private ByteWordUtils() {
    }

    public static int readInt(int offset, byte[] bytes) {
        return ((bytes[offset] & 0xff) << 24) | ((bytes[offset + 1] & 0xff) << 16)
                | ((bytes[offset + 2] & 0xff) << 8) | (bytes[offset + 3] & 0xff);
    }

    public static void writeInt(int value, byte[] bytes, int offset) {
        bytes[offset] = (byte) (value >>> 24);
        bytes[offset + 1] = (byte) (value >>> 16);
        bytes[offset + 2] = (byte) (value >>> 8);
        bytes[offset + 3] = (byte) value;
    }

    public static void writeLong(long value, byte[] bytes, int offset) {
        writeInt((int) (value >>> 32), bytes, offset);
        writeInt((int) value, bytes, offset + 4);
    }
}
