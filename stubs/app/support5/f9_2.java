/*
 * Stand-in for Guava's ImmutableCollection under its short name f9_2 (the app carries its own copy
 * of Guava's immutable list and set, which extend it; Guava's own class can't be subclassed): a
 * read-only collection whose mutators throw UnsupportedOperationException; a(dst) copies the
 * elements into dst from index 0 and returns their count (copyIntoArray).
 */
package app.support5;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class f9_2 extends AbstractCollection {
    public int a(Object[] dst) {
        int i = 0;
        for (Object element : this) {
            dst[i++] = element;
        }
        return i;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
