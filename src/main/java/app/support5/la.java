/*
 * Read-only list iterator over an AbstractImmutableList, from a start index (which may equal the
 * size, placing the cursor after the last element). add, set and remove always throw.
 */
package app.support5;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class la implements ListIterator {
    public final AbstractImmutableList list;
    public final int size;
    /**
     * cursor is the index that next reads. For example, after two next calls from index 0, cursor
     * is 2, nextIndex gives 2 and previousIndex gives 1.
     */
    public int cursor;

    public la(AbstractImmutableList list, int index) {
        this.list = list;
        // The size is read once here, so hasNext compares against the size the list had when the
        // iterator was made.
        this.size = list.size();
        this.cursor = index;
    }

    @Override
    public boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Reads at the old cursor, then moves it forward, so calling previous straight after
        // returns the same element.
        return this.list.get(this.cursor++);
    }

    @Override
    public boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Moves the cursor back first, then reads there.
        return this.list.get(--this.cursor);
    }

    @Override
    public int nextIndex() {
        return this.cursor;
    }

    @Override
    public int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object obj) {
        throw new UnsupportedOperationException();
    }
}
