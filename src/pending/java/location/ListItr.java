/*
 * Walks an immutable list in both directions without allowing changes: add and set throw, and
 * reads go through list.get. The cursor sits between elements and runs from 0 to the size captured
 * at construction. next returns the element at the cursor and then moves right, while previous
 * moves left and then returns.
 */
package location;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import iterators.ListIteratorBase;
import app.support5.Preconditions;

public final class ListItr extends ListIteratorBase implements ListIterator {
    public final int size;
    public int cursor;
    public final ImmutableListBase list;

    public ListItr(ImmutableListBase list, int index) {
        super(1);
        int size = list.size();
        // The start index may equal the size, which places the cursor after the last element. With
        // three elements and index 3, hasNext is false and previous returns element 2; any other
        // out-of-range index throws IndexOutOfBoundsException.
        if (index >= 0 && index <= size) {
            this.size = size;
            this.cursor = index;
            this.list = list;
            return;
        }
        throw new IndexOutOfBoundsException(Preconditions.badPositionIndex(index, size, "index"));
    }

    public final Object getAt(int index) {
        return this.list.get(index);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int current = this.cursor;
            this.cursor = current + 1;
            return getAt(current);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int current = this.cursor - 1;
            this.cursor = current;
            return getAt(current);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
