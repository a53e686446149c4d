/*
 * Bytes as base-256 digits (0-255, most significant first) for the share code's radix
 * conversion; hands on to ByteUtils.toUnsigned.
 */
package cn.talbetor.common;

public final class ByteConverter {
    private ByteConverter() {
    }

    public static int[] toDigits(byte[] bytes) {
        return ByteUtils.toUnsigned(bytes);
    }
}
