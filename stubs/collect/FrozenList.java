// Stand-in for Guava's ImmutableList under another name the callers use: copyOf makes an
// unmodifiable copy (a FrozenList is kept as it is); listIterator can't change the list.
package collect;

import java.util.Collection;

public abstract class FrozenList<E> extends FixedList<E> {

    protected FrozenList() {
    }

    @SuppressWarnings("unchecked")
    public static <E> FrozenList<E> copyOf(Collection<? extends E> elements) {
        if (elements instanceof FrozenList) {
            return (FrozenList<E>) elements;
        }
        return new FrozenArrayList<>(elements.toArray());
    }

    @Override
    public FrozenListIterator<E> listIterator(int index) {
        return new FrozenListIterator<>(this, index);
    }
}
