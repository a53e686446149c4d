/*
 * Walks an ImmutableList in both directions with a cursor that sits between elements. next reads
 * at the cursor and then advances; previous steps back and then reads. The size is captured once
 * at construction, and add and set throw because the list cannot change.
 */
package app.filebrowser3;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import app.support5.IndexChecks;

import iterators.ListIteratorBase;

public final class ImmutableListIterator extends ListIteratorBase implements ListIterator {

    public final int size;
    public final ImmutableList list;

    public int index;

    public ImmutableListIterator(ImmutableList list, int index) {
        super(3);
        int size = list.size();
        IndexChecks.checkPositionIndex(index, size);
        // Fixing size here works only because the list cannot change; hasNext compares the cursor
        // against this copy.
        this.size = size;
        this.index = index;
        this.list = list;
    }

    /** Returns element for {@code index}. */
    public final Object getElement(int index) {
        return list.get(index);
    }

    @Override
    public final void add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Example: with size 3 and index 2, next returns element 2 and leaves index at 3, after
        // which hasNext is false.
        return getElement(index++);
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return getElement(--index);
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }

    @Override
    public final void set(Object object) {
        throw new UnsupportedOperationException();
    }
}
