package app.codec;

import java.util.Arrays;

/**
 * Radix conversion of a big number held as digits (most significant first): the share code turns
 * the bytes of a hash (base 256) into base-62 digits.
 */
public final class BaseConverter {
    private BaseConverter() {
    }

    /** Nothing to prepare: the conversion keeps no tables. */
    public static void init() {
    }

    public static byte[] convert(int fromBase, int[] digits, int toBase) {
        int[] number = Arrays.copyOf(digits, digits.length);
        int start = 0;
        while (start < number.length && number[start] == 0) {
            start++;
        }
        byte[] out = new byte[number.length * 2 + 1];
        int outLength = 0;
        while (start < number.length) {
            int remainder = 0;
            for (int i = start; i < number.length; i++) {
                int value = remainder * fromBase + number[i];
                number[i] = value / toBase;
                remainder = value % toBase;
            }
            out[outLength++] = (byte) remainder;
            while (start < number.length && number[start] == 0) {
                start++;
            }
        }
        if (outLength == 0) {
            out[outLength++] = 0;
        }
        // Each leading zero digit but the last is kept as a zero digit in front, as the share-code
        // reader's conversion (DispatchHolder.convertBase) does, so leading zero bytes survive.
        int zeros = 0;
        while (zeros < digits.length - 1 && digits[zeros] == 0) {
            zeros++;
        }
        byte[] result = new byte[zeros + outLength];
        for (int i = 0; i < outLength; i++) {
            result[zeros + i] = out[outLength - 1 - i];
        }
        return result;
    }
}
