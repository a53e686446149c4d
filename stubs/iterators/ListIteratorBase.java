/*
 * Stand-in for Guava's UnmodifiableListIterator under the name the callers use (the app's copy of
 * Guava's collections, which build it with a kind): a list iterator that cannot remove.
 */
package iterators;

import java.util.Iterator;

public abstract class ListIteratorBase implements Iterator {
    public final int kind;

    public ListIteratorBase(int kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
