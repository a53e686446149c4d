package cn.talbetor.common;

/** Byte helpers of the share code. */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** The bytes as unsigned values (0..255), as digits of a base-256 number. */
    public static int[] toUnsigned(byte[] bytes) {
        int[] values = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            values[i] = bytes[i] & 0xFF;
        }
        return values;
    }

    /** The value as 4 big-endian bytes. */
    public static byte[] intToBytes(int value) {
        return java.nio.ByteBuffer.allocate(4).putInt(value).array();
    }

    /** The value as 8 big-endian bytes. */
    public static byte[] longToBytes(long value) {
        return java.nio.ByteBuffer.allocate(8).putLong(value).array();
    }

    /** The first 8 bytes read as a big-endian long. */
    public static long bytesToLong(byte[] bytes) {
        return java.nio.ByteBuffer.wrap(bytes).getLong();
    }
}
