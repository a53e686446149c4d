/*
 * Holds an array and a count, and exposes the first size slots of the array as an immutable list.
 * The shared EMPTY instance has a zero count, and sublists and the list iterator fall back on it
 * when there is nothing to show.
 */
package app.filebrowser3;

import java.util.Objects;

import app.support5.IndexChecks;

/**
 * An {@code ImmutableList} over the first {@code size} elements of an array.
 *
 * @see ImmutableList
 * @see RegularImmutableList
 */
public final class EmptyImmutableList extends ImmutableList {

    public static final EmptyImmutableList EMPTY = new EmptyImmutableList(0, new Object[0]);

    public final transient Object[] elements;
    public final transient int size;

    public EmptyImmutableList(int size, Object[] elements) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        Object[] elements = this.elements;
        int size = this.size;
        // Copies exactly size slots from the start of the array, so dst must hold at least size
        // elements.
        System.arraycopy(elements, 0, dst, 0, size);
        return size;
    }

    @Override
    public final int arrayEnd() {
        return size;
    }

    @Override
    public final int arrayStart() {
        return 0;
    }

    @Override
    public final Object[] backingArray() {
        return elements;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, size);

        Object e = elements[index];
        // A null slot fails here with NullPointerException, so every element returned is non-null;
        // the equality and hashing in ImmutableList do no null checks and depend on this.
        Objects.requireNonNull(e);

        return e;
    }

    @Override
    public final int size() {
        return size;
    }
}
