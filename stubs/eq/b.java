// Stand-in for Guava's UnmodifiableListIterator under the short name b: a list iterator that refuses
// add, remove and set. It is the real UnmodifiableListIterator, walking the list iterator it is given.
package eq;

import com.google.common.collect.UnmodifiableListIterator;

import java.util.ListIterator;

public final class b<E> extends UnmodifiableListIterator<E> {
    private final ListIterator<E> source;

    public b(ListIterator<E> source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public E next() {
        return this.source.next();
    }

    @Override
    public boolean hasPrevious() {
        return this.source.hasPrevious();
    }

    @Override
    public E previous() {
        return this.source.previous();
    }

    @Override
    public int nextIndex() {
        return this.source.nextIndex();
    }

    @Override
    public int previousIndex() {
        return this.source.previousIndex();
    }
}
