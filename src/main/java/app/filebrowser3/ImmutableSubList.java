/*
 * Exposes a window of length elements that starts at offset within a parent list, shifting each
 * index by the offset.
 */
package app.filebrowser3;

import app.support5.IndexChecks;

/**
 * A sublist view of an {@code ImmutableList}.
 */
public final class ImmutableSubList extends ImmutableList {

    public final ImmutableList parent;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(ImmutableList parentList, int offset, int length) {
        this.parent = parentList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int arrayEnd() {
        // The backing-array bounds add the offset to the parent's own start, so nested views still
        // map to the right slots.
        return parent.arrayStart() + offset + length;
    }

    @Override
    public final int arrayStart() {
        return parent.arrayStart() + offset;
    }

    @Override
    public final Object[] backingArray() {
        return parent.backingArray();
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        IndexChecks.checkRangeIndex(fromIndex, toIndex, length);
        int i = offset;
        // Rebases onto the parent instead of wrapping this view: with offset 2, subList(1, 3)
        // becomes parent.subList(3, 5).
        return parent.subList(fromIndex + i, toIndex + i);
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, length);
        int i = index + offset;
        return parent.get(i);
    }

    @Override
    public final int size() {
        return length;
    }
}
