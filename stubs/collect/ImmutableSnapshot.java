// Stand-in for Guava's ImmutableList under another name the callers use: copyOf makes an
// unmodifiable copy of a collection (no element may be null).
package collect;

import java.util.Collection;
import java.util.Objects;

public final class ImmutableSnapshot<E> extends FixedList<E> {
    private final Object[] elements;

    private ImmutableSnapshot(Object[] elements) {
        for (Object element : elements) {
            Objects.requireNonNull(element);
        }
        this.elements = elements;
    }

    @SuppressWarnings("unchecked")
    public static <E> ImmutableSnapshot<E> copyOf(Collection<? extends E> elements) {
        if (elements instanceof ImmutableSnapshot) {
            return (ImmutableSnapshot<E>) elements;
        }
        return new ImmutableSnapshot<>(elements.toArray());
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
