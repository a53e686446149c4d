// Stand-in for Guava's UnmodifiableListIterator over an immutable list (its itr) under the name
// the callers use: a list iterator that can't change the list, starting at the given index.
package collect;

import com.google.common.collect.UnmodifiableListIterator;

import java.util.List;

public class ItemCursor<E> extends UnmodifiableListIterator<E> {
    private final List<? extends E> list;
    private int position;

    public ItemCursor(List<? extends E> list, int start) {
        this.list = list;
        this.position = start;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public E previous() {
        if (!hasPrevious()) {
            throw new java.util.NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }
}
