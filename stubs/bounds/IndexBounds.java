/*
 * Stands in for Bouncy Castle's XMSS index check under the name the callers use: whether index is
 * a leaf of a tree of the given height (0 to 2^height - 1).
 */
package bounds;

public final class IndexBounds {
    private IndexBounds() {
    }

    public static boolean isValidIndex(int height, long index) {
        if (index < 0) {
            return false;
        }
        return height >= 63 || index < (1L << height);
    }
}
