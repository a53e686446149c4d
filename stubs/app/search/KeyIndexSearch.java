/*
 * Stands in for androidx.collection's ContainerHelpers binary search under the name the app
 * cache uses: finds key among the first size entries of the sorted keys; when it is missing the
 * result is the complement (~) of the index where it would go.
 */
package app.search;

public final class KeyIndexSearch {
    private KeyIndexSearch() {}

    public static int binarySearch(int size, int key, int[] keys) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int value = keys[mid];
            if (value < key) {
                lo = mid + 1;
            } else if (value > key) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
