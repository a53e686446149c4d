/*
 * A fixed-size read-only list over an object array, counting only the first length slots from
 * offset 0, and handing out the backing array to callers that want raw access.
 */
package app.util3;

import app.support5.IndexChecks;

import java.util.Objects;

public final class ImmutableObjectArray extends ReadOnlyList {
    /**
     * Shared empty instance over a zero-length array.
     */
    public static final ImmutableObjectArray EMPTY = new ImmutableObjectArray(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    /**
     * Keeps the given array itself; length must not exceed elements.length, or copyInto and get
     * can throw.
     */
    public ImmutableObjectArray(int length, Object[] elements) {
        super();
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyInto(Object[] destination) {
        System.arraycopy(this.elements, 0, destination, 0, this.length);
        // Returns the count written, which is also the next free index in destination because
        // writing starts at 0.
        return this.length + 0;
    }

    @Override
    public final int count() {
        return this.length;
    }

    @Override
    public final int offset() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final Object get(int index) {
        // Bounds are checked against length, not the array size, so slots past length stay hidden.
        IndexChecks.checkElementIndex(index, this.length);
        Object element = this.elements[index];
        // A null slot makes get throw NullPointerException instead of returning null.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
