// Stand-in for Guava's RegularImmutableList under the name the callers use: an unmodifiable list
// over an array (no element may be null); EMPTY is the shared empty list.
package collect;

import java.util.Objects;

public class ArrayFixedList<E> extends FixedList<E> {

    public static final ArrayFixedList<Object> EMPTY = new ArrayFixedList<>(new Object[0]);

    final Object[] elements;

    ArrayFixedList(Object[] elements) {
        for (Object element : elements) {
            Objects.requireNonNull(element);
        }
        this.elements = elements;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
