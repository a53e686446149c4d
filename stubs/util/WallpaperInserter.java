// Stand-in for Bouncy Castle's Arrays under the name the app's BIKE key copies use: joining, comparing, copying and
// hashing key bytes; hands on to org.bouncycastle.util.Arrays.
package util;

import org.bouncycastle.util.Arrays;

public final class WallpaperInserter {
    private WallpaperInserter() {
    }

    public static byte[] concatenate(byte[] a, byte[] b, byte[] c) {
        return Arrays.concatenate(a, b, c);
    }

    public static boolean areEqual(byte[] a, byte[] b) {
        return Arrays.areEqual(a, b);
    }

    public static byte[] copy(byte[] bytes) {
        return Arrays.clone(bytes);
    }

    public static int hashBytes(byte[] bytes) {
        return Arrays.hashCode(bytes);
    }
}
