// Stand-in for Guava's RegularImmutableList as FrozenListBuilder builds it: an unmodifiable list
// over an array (no element may be null).
package collect;

import java.util.Objects;

public final class FrozenArrayList<E> extends FrozenList<E> {
    private final Object[] elements;

    FrozenArrayList(Object[] elements) {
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
