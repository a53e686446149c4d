/*
 * Stand-in for Guava's Preconditions index checks under the name the callers use: an element
 * index, a position index and a range of positions (checkPositionIndexes), each handing on to
 * the real check.
 */
package app.support5;

import com.google.common.base.Preconditions;

public final class IndexChecks {
    private IndexChecks() {
    }

    public static int checkElementIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    public static int checkPositionIndex(int index, int size) {
        return Preconditions.checkPositionIndex(index, size);
    }

    public static void checkRangeIndex(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }
}
