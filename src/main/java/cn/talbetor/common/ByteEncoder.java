/*
 * Bytes as base-62 text for QR codes: the bytes are read as one big-endian base-256 number and
 * written as base-62 digits (Base62.ALPHABET), with as many digits as that many bytes can need,
 * so leading zero bytes stay as leading "0" digits.
 */
package cn.talbetor.common;

import java.nio.charset.StandardCharsets;

public final class ByteEncoder {

    private ByteEncoder() {
    }

    public static String encode(byte[] bytes) {
        int length = (int) Math.ceil(bytes.length * Math.log(256) / Math.log(62));
        int[] digits = new int[length];
        for (byte b : bytes) {
            int carry = b & 0xFF;
            for (int i = length - 1; i >= 0; i--) {
                carry += digits[i] * 256;
                digits[i] = carry % 62;
                carry /= 62;
            }
        }
        byte[] chars = new byte[length];
        for (int i = 0; i < length; i++) {
            chars[i] = Base62.ALPHABET[digits[i]];
        }
        return new String(chars, StandardCharsets.US_ASCII);
    }
}
