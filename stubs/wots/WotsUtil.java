// Stand-in for Bouncy Castle's XMSSUtil helpers under the name the callers use: the integer base-2 logarithm and the
// length check of a seed.
package wots;

public final class WotsUtil {
    private WotsUtil() {
    }

    public static int log2(int value) {
        int log = 0;
        while ((value >>= 1) != 0) {
            log++;
        }
        return log;
    }

    public static void checkLength(String name, int length, byte[] value) {
        if (value == null) {
            throw new NullPointerException(name + " == null");
        }
        if (value.length != length) {
            throw new IllegalArgumentException("size of " + name + " needs to be equal to size of digest");
        }
    }
}
