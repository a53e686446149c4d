/*
 * Stand-in for the helpers of ZXing's Data Matrix DecodedBitStreamParser (private in the library)
 * under the name the callers use (the app carries its own copy of the decoder): the C40 and Text
 * character sets, read from the served ZXing's tables (hence the reflection); parseTwoBytes splits
 * a C40/Text codeword pair into three values; unrandomize undoes the 255-state randomisation of a
 * Base 256 codeword at a position.
 */
package datamatrix;

import java.lang.reflect.Field;

public final class BitStreamHelper {
    public static final char[] C40_BASIC = table("C40_BASIC_SET_CHARS");
    public static final char[] C40_SHIFT2 = table("C40_SHIFT2_SET_CHARS");
    public static final char[] TEXT_BASIC = table("TEXT_BASIC_SET_CHARS");
    public static final char[] TEXT_SHIFT2 = table("TEXT_SHIFT2_SET_CHARS");
    public static final char[] TEXT_SHIFT3 = table("TEXT_SHIFT3_SET_CHARS");

    private BitStreamHelper() {
    }

    /** Splits the 16-bit value of two codewords into three base-40 values. */
    public static void parseTwoBytes(int firstByte, int secondByte, int[] result) {
        int fullBitValue = (firstByte << 8) + secondByte - 1;
        int temp = fullBitValue / 1600;
        result[0] = temp;
        fullBitValue -= temp * 1600;
        temp = fullBitValue / 40;
        result[1] = temp;
        result[2] = fullBitValue - temp * 40;
    }

    /** The Base 256 codeword before randomisation, for the codeword's 1-based position. */
    public static int unrandomize(int randomizedBase256Codeword, int base256CodewordPosition) {
        int pseudoRandomNumber = ((149 * base256CodewordPosition) % 255) + 1;
        int tempVariable = randomizedBase256Codeword - pseudoRandomNumber;
        return tempVariable >= 0 ? tempVariable : tempVariable + 256;
    }

    private static char[] table(String name) {
        try {
            Field field = Class.forName("com.google.zxing.datamatrix.decoder.DecodedBitStreamParser").getDeclaredField(name);
            field.setAccessible(true);
            return ((char[]) field.get(null)).clone();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Data Matrix character set not readable: " + name, e);
        }
    }
}
