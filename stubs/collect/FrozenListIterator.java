// Stand-in for Guava's UnmodifiableListIterator under the name FrozenList.listIterator returns.
package collect;

import java.util.List;

public final class FrozenListIterator<E> extends ItemCursor<E> {
    public FrozenListIterator(List<? extends E> list, int start) {
        super(list, start);
    }
}
