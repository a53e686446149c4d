/*
 * Stands in for the barcode scanner library's (shaded Guava) ImmutableCollection: copyIntoArray puts
 * the elements into dst from offset on and returns the offset after the last one.
 */
package app.support4;

import java.util.AbstractCollection;

public abstract class CloudUiState<E> extends AbstractCollection<E> {
    public int copyIntoArray(int offset, Object[] dst) {
        for (E e : this) {
            dst[offset++] = e;
        }
        return offset;
    }
}
