/*
 * Small shared helpers: l wraps a string between a prefix and a closing character (an IPv6 host
 * in brackets), and a tells whether the QR data mask numbered 1 to 8 (the mask pattern 000 to
 * 111 plus one) flips the module at the given row and column.
 */
package fc;

public final class a {
    public static String l(char end, String prefix, String value) {
        return prefix + value + end;
    }

    public static boolean a(int mask, int row, int col) {
        switch (mask) {
            case 1:
                return ((row + col) & 1) == 0;
            case 2:
                return (row & 1) == 0;
            case 3:
                return col % 3 == 0;
            case 4:
                return (row + col) % 3 == 0;
            case 5:
                return (((row / 2) + (col / 3)) & 1) == 0;
            case 6: {
                int product = row * col;
                return (product & 1) + (product % 3) == 0;
            }
            case 7: {
                int product = row * col;
                return (((product & 1) + (product % 3)) & 1) == 0;
            }
            case 8:
                return ((((row + col) & 1) + ((row * col) % 3)) & 1) == 0;
            default:
                throw new IllegalArgumentException("Bad mask pattern: " + mask);
        }
    }
}
