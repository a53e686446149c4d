/*
 * The list view of an ImmutableEntrySet: its first count elements, in order, read through to the
 * set's array. The set builds it on first use for iteration and array copying.
 */
package app.common;

import collect.FixedList;

public final class EntryList extends FixedList {
    public final ImmutableEntrySet set;

    public EntryList(ImmutableEntrySet set) {
        this.set = set;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.set.count) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + this.set.count);
        }
        return this.set.elements[index];
    }

    @Override
    public int size() {
        return this.set.count;
    }
}
