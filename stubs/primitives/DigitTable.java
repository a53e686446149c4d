/*
 * Stands in for Guava's Longs.AsciiDigits (private in the served Guava) under the name the callers
 * use: digits gives the value of each ASCII character as a digit ('0'-'9' 0-9, letters of either
 * case 10-35) and -1 for any other character.
 */
package primitives;

import java.util.Arrays;

public final class DigitTable {
    public static final byte[] digits;

    static {
        byte[] table = new byte[128];
        Arrays.fill(table, (byte) -1);
        for (int i = 0; i < 10; i++) {
            table['0' + i] = (byte) i;
        }
        for (int i = 0; i < 26; i++) {
            table['A' + i] = (byte) (10 + i);
            table['a' + i] = (byte) (10 + i);
        }
        digits = table;
    }

    private DigitTable() {
    }
}
