/*
 * Stands in for Guava's Ints.IntArrayAsList (private in the served Guava) under the name the
 * callers use: a read-only list view of array from index from up to to.
 */
package primitives;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class IntArrayView extends AbstractList<Integer> implements RandomAccess {
    public final int from;
    public final int to;
    public final int[] array;

    public IntArrayView(int from, int to, int[] array) {
        this.from = from;
        this.to = to;
        this.array = array;
    }

    @Override
    public Integer get(int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size());
        }
        return array[from + index];
    }

    @Override
    public int size() {
        return to - from;
    }
}
