// Stand-in for Guava's ImmutableList under another name the callers use (media3's command button
// lists): EMPTY, of one element and copyOf a collection make unmodifiable lists (no nulls).
package collect;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class ItemList<E> extends AbstractList<E> implements RandomAccess {

    public static final ItemList<Object> EMPTY = new ItemList<>(new Object[0]);

    private final Object[] elements;

    private ItemList(Object[] elements) {
        for (Object element : elements) {
            Objects.requireNonNull(element);
        }
        this.elements = elements;
    }

    public static <E> ItemList<E> of(E element) {
        return new ItemList<>(new Object[]{element});
    }

    @SuppressWarnings("unchecked")
    public static <E> ItemList<E> copyOf(Collection<? extends E> elements) {
        if (elements instanceof ItemList) {
            return (ItemList<E>) elements;
        }
        return new ItemList<>(elements.toArray());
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
