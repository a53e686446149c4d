/*
 * The parameters of an animated QR transfer as base-62 text for the "folderv://" header (see
 * ByteEncoder).
 */
package cn.talbetor.common;

public final class PayloadEncoder {

    private PayloadEncoder() {
    }

    public static String encode(byte[] bytes) {
        return ByteEncoder.encode(bytes);
    }
}
