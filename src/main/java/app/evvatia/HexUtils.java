/*
 * Formats longs as uppercase hexadecimal and maps single hex-digit characters to their values;
 * HEX_DIGITS is also used directly by the hex dump's byte formatting.
 */
package app.evvatia;

public abstract class HexUtils {
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Digits come from the low nibble upward with an unsigned shift, so 255 gives 000000FF and -1
     * gives sixteen F characters.
     */
    public static String toHex(long value) {
        // 16 hex digits is enough for any long; pad to at least 8 digits.
        char[] buf = new char[16];
        int pos = buf.length;
        long v = value;
        do {
            buf[--pos] = HEX_DIGITS[(int) (v & 0xF)];
            v >>>= 4;
        } while (v != 0);
        int digits = buf.length - pos;
        int pad = 8 - digits;
        if (pad > 0) {
            char[] padded = new char[8];
            for (int j = 0; j < pad; j++) {
                padded[j] = '0';
            }
            System.arraycopy(buf, pos, padded, pad, digits);
            return new String(padded);
        }
        return new String(buf, pos, digits);
    }

    /**
     * Accepts 0-9, a-f and A-F, and any other character goes through the uppercase branch, so
     * callers must pass a hex digit; 'c' and 'C' both give 12.
     */
    public static int hexValue(char ch) {
        if (ch >= '0' && ch <= '9') {
            return ch - '0';
        }
        if (ch >= 'a' && ch <= 'f') {
            return 10 + (ch - 'a');
        }
        return 10 + (ch - 'A');
    }
}
