// Stands in for Bouncy Castle's Integers.bitLength under a renamed name (newer than the served 1.77, which has
// numberOfLeadingZeros only): the number of bits of i, 32 less its leading zeros, as Bouncy Castle computes it.
package app.wallpaper;

public final class WallpaperInserter {
    private WallpaperInserter() {
    }

    public static int bitLength(int i) {
        return 32 - org.bouncycastle.util.Integers.numberOfLeadingZeros(i);
    }
}
