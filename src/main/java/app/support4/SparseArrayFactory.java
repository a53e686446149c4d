/*
 * Makes the empty SparseArray that a resource cache starts from.
 */
package app.support4;

import android.util.SparseArray;

public final class SparseArrayFactory {
    private SparseArrayFactory() {
    }

    public static <T> SparseArray<T> create() {
        return new SparseArray<>();
    }
}
