/*
 * The last step of a constant-time key comparison: the four bytes of the accumulated difference
 * ORed into one, so the result is 0 only when every compared byte was equal.
 */
package util;

public final class ServiceConstantsX {
    private ServiceConstantsX() {
    }

    public static int collapseToByte(int difference) {
        return (difference | (difference >>> 8) | (difference >>> 16) | (difference >>> 24)) & 0xff;
    }
}
