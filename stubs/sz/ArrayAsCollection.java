/*
 * Stand-in for Kotlin's ArrayAsCollection under the name the callers use: a read-only collection
 * view of an array (isVarargs tells whether the array came from a vararg call), as
 * ArrayList's copy constructor reads it.
 */
package sz;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

public final class ArrayAsCollection<E> extends AbstractCollection<E> {
    public final E[] values;
    public final boolean isVarargs;

    public ArrayAsCollection(E[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Iterator<E> iterator() {
        return Arrays.asList(values).iterator();
    }

    @Override
    public Object[] toArray() {
        return Arrays.copyOf(values, values.length, Object[].class);
    }
}
