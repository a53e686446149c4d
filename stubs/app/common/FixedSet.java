/*
 * Stand-in for Guava's ImmutableSet under the name the app's copy uses (Guava's own class can't be
 * subclassed outside its package): a read-only set whose mutators throw
 * UnsupportedOperationException, with the list view a subclass builds kept in cachedList, and
 * copyIntoArray(dst) copying the elements into dst from index 0 and giving their count.
 */
package app.common;

import java.util.AbstractSet;
import java.util.Collection;

import collect.FixedList;

public abstract class FixedSet extends AbstractSet {
    public transient FixedList cachedList;

    public int copyIntoArray(Object[] dst) {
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
