/*
 * Presents every second slot of an array as a list, starting at offset.
 */
package app.filebrowser3;

import java.util.Objects;

import app.support5.IndexChecks;

/**
 * Implementation of {@code ImmutableList} backed by a simple array.
 *
 * @see EmptyImmutableList
 */
public final class RegularImmutableList extends ImmutableList {

    public final transient int length;
    public final transient int offset;
    public final transient Object[] elements;

    public RegularImmutableList(int offset, int length, Object[] elements) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, length);
        // Elements sit two slots apart: with offset 1, index 2 reads slot 5. A null slot throws
        // NullPointerException.
        Object e = elements[index + index + offset];
        Objects.requireNonNull(e);
        return e;
    }

    @Override
    public final int size() {
        return length;
    }
}
