// Stand-in for Guava's RegularImmutableList under another name the callers use: an unmodifiable
// list of the first size elements of an array (not null); empty is the shared empty list.
package collect;

import java.util.Objects;

public final class ArrayBackedList<E> extends FixedList<E> {

    public static final ArrayBackedList<Object> empty = new ArrayBackedList<>(0, new Object[0]);

    private final Object[] elements;
    private final int size;

    public ArrayBackedList(int size, Object[] elements) {
        for (int i = 0; i < size; i++) {
            Objects.requireNonNull(elements[i]);
        }
        this.elements = elements;
        this.size = size;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " of " + size);
        }
        return (E) elements[index];
    }

    @Override
    public int size() {
        return size;
    }
}
