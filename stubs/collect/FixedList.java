// Stand-in for Guava's ImmutableList under the name the callers use (the app's copy of media3 and
// Guava code names it so; the library's ImmutableList can't be subclassed outside its package):
// an unmodifiable random-access list. Subclasses give get and size; copyToArray copies the
// elements into an array. The factories build array-backed lists (ArrayFixedList) or a
// one-element list (SingleItemList); BUILDER and EMPTY_CURSOR are the shared builder and the
// empty iterator the callers read.
package collect;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Collections;
import java.util.RandomAccess;

public abstract class FixedList<E> extends AbstractList<E> implements RandomAccess {

    public static final CollectorRunnable<Object> BUILDER = new CollectorRunnable<>(4);

    public static final ItemCursor<Object> EMPTY_CURSOR = new ItemCursor<>(Collections.emptyList(), 0);

    protected FixedList() {
    }

    public int copyToArray(Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[i] = get(i);
        }
        return size;
    }

    public static SingleItemList of(Object element) {
        return new SingleItemList(element);
    }

    public static CollectorRunnable<Object> builderWithCapacity(int capacity) {
        return new CollectorRunnable<>(capacity);
    }

    public static <E> FixedList<E> copyOfArray(E[] elements) {
        return new ArrayFixedList<>(elements.clone());
    }

    @SuppressWarnings("unchecked")
    public static <E> FixedList<E> copyOf(Collection<? extends E> elements) {
        if (elements instanceof FixedList) {
            return (FixedList<E>) elements;
        }
        return new ArrayFixedList<>(elements.toArray());
    }
}
