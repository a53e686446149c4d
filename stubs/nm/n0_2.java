/*
 * Stand-in for Guava's ImmutableList under the short name n0_2 (Guava's own class can't be
 * subclassed): an unmodifiable list. r() starts a builder (j0_2), t and u copy a collection (copyOf), z holds one element (of).
 * The elements are held in a real ImmutableList.
 */
package nm;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

public abstract class n0_2<E> extends AbstractList<E> implements RandomAccess {
    final ImmutableList<E> elements;

    n0_2(ImmutableList<E> elements) {
        this.elements = elements;
    }

    public static j0_2 r() {
        return new j0_2();
    }

    public static n0_2 t(Collection collection) {
        return u(collection);
    }

    public static n0_2 u(Collection collection) {
        if (collection instanceof n0_2) {
            return (n0_2) collection;
        }
        return new x2_2<>(ImmutableList.copyOf((Collection<?>) collection));
    }

    public static n0_2 z(Object element) {
        return new x2_2<>(ImmutableList.of(element));
    }

    @Override
    public E get(int index) {
        return this.elements.get(index);
    }

    @Override
    public int size() {
        return this.elements.size();
    }
}
