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
}
