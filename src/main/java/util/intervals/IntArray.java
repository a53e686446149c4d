/*
 * Int list whose equality, hash and text use only the first size slots of elements, so spare
 * capacity past size never affects the results.
 */
package util.intervals;

import java.util.Arrays;

/** A list of ints held in an array; only the first {@code size} elements are used. */
public final class IntArray {

    public static final int[] EMPTY_ARRAY = {};

    public int[] elements;

    public int size;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IntArray)) {
            return false;
        }
        IntArray array = (IntArray) o;
        if (this.size != array.size) {
            return false;
        }
        for (int i = 0; i < this.size; i++) {
            if (elements[i] != array.elements[i]) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same scheme as Arrays.hashCode over the prefix. For elements {1, 2} with size 2
        // the hash goes 1, then 32, then 994.
        int hash = 1;
        for (int i = 0; i < size; i++) {
            hash = 31 * hash + elements[i];
        }
        return hash;
    }

    @Override
    public final String toString() {
        // Copies just the prefix, so size 0 prints "[]".
        return Arrays.toString(
                size == 0 ? EMPTY_ARRAY : Arrays.copyOf(elements, size));
    }
}
