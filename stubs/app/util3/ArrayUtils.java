// Stands in for Bouncy Castle's org.bouncycastle.util.Arrays.clone(byte[][]) under a renamed
// name; hands on to Bouncy Castle.
package app.util3;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static byte[][] cloneArray(byte[][] data) {
        return org.bouncycastle.util.Arrays.clone(data);
    }
}
