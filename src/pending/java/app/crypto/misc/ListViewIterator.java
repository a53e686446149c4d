/*
 * Read-only ListIterator that walks a FolderFragment by index, with a cursor kept between 0 and
 * the size taken at construction; add and set always throw UnsupportedOperationException.
 */
package app.crypto.misc;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ListViewIterator extends ti.f_2 implements ListIterator {
    public final FolderFragment list;
    /**
     * Position of the next element: next reads then increments, and previous decrements then
     * reads, so a step forward and a step back return the same element.
     */
    public int cursor;
    /**
     * Captured once, so later changes to the list's size are not seen by hasNext.
     */
    public final int size;

    public ListViewIterator(FolderFragment list, int index) {
        super(5);
        int size = list.size();
        // An index equal to size is allowed and starts the iterator past the last element, where
        // only previous can move.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(wi.h_2.d(index, size, "index"));
        }
        this.size = size;
        this.cursor = index;
        this.list = list;
    }

    public final Object getElement(int index) {
        return list.get(index);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return cursor < size;
    }

    @Override
    public final boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return getElement(cursor++);
    }

    @Override
    public final int nextIndex() {
        return cursor;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return getElement(--cursor);
    }

    @Override
    public final int previousIndex() {
        return cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
