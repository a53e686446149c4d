/*
 * Supplies the read-only List behaviour shared by the array-backed, sublist and map-entry lists.
 * Subclasses provide only get and size, and searching, equality, hashing, iteration and sublists
 * are all built from those two calls. Every mutator throws UnsupportedOperationException.
 * Iterators come from ImmutableListIterator, and an empty list reuses one shared iterator over
 * EmptyImmutableList.EMPTY.
 */
package app.filebrowser3;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import app.support5.IndexChecks;

/**
 * An unmodifiable {@link List}.
 */
public abstract class ImmutableList extends ImmutableCollection
        implements List, RandomAccess {

    /**
     * Shared iterator for empty lists; it starts at position 0 over EMPTY, so it never yields an
     * element.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR =
            new ImmutableListIterator(EmptyImmutableList.EMPTY, 0);

    /**
     * Copies the elements into {@code dst} and returns their count.
     */
    @Override
    public int copyIntoArray(Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            // Goes through get, so a subclass that rejects null slots throws here rather than
            // copying a null.
            dst[i] = get(i);
        }
        return size;
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object object) {
        // Because indexOf returns -1 for null, contains(null) is always false.
        return indexOf(object) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof java.util.List) {
            java.util.List that = (java.util.List) obj;
            int size = size();
            if (size != that.size()) {
                return false;
            } else if (that instanceof RandomAccess) {
                for (int i = 0; i < size; i++) {
                    Object a = get(i);
                    Object b = that.get(i);
                    if (!(a == b || (a != null && a.equals(b)))) {
                        return false;
                    }
                }
                return true;
            } else {
                // for other lists, compare element by element through iterators
                ListIterator lit1 = listIterator();
                Iterator lit2 = that.iterator();
                Object o1;
                Object o2;
                // The loop ends when either iterator runs out: both at once means equal, one alone
                // means unequal. Falling out of the loop means a pair differed.
                do {
                    if (!lit1.hasNext()) {
                        return !lit2.hasNext();
                    }
                    if (!lit2.hasNext()) {
                        return false;
                    }
                    o1 = lit1.next();
                    o2 = lit2.next();
                } while (o1 == o2 || (o1 != null && o1.equals(o2)));
                return false;
            }
        }
        return false;
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        IndexChecks.checkRangeIndex(fromIndex, toIndex, size());
        // Example: on a list of 5, subList(0, 5) returns this, subList(2, 2) returns EMPTY, and
        // subList(1, 4) returns a view with offset 1 and length 3.
        int size = toIndex - fromIndex;
        if (size == size()) {
            return this;
        } else if (size == 0) {
            return EmptyImmutableList.EMPTY;
        } else {
            return new ImmutableSubList(this, fromIndex, size);
        }
    }

    @Override
    public final ImmutableListIterator listIterator(int index) {
        // The position is checked before the empty shortcut, so an empty list accepts only index
        // 0.
        IndexChecks.checkPositionIndex(index, size());
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        } else {
            return new ImmutableListIterator(this, index);
        }
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        int size = size();
        for (int i = 0; i < size; i++) {
            // Follows the List hash formula, starting at 1. Elements are not null-checked here;
            // the code relies on get never yielding null, which the shown get methods enforce.
            hash = 31 * hash + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public final int indexOf(Object object) {
        // Null is never found, which matches lists whose get rejects null slots.
        if (object == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (o == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (o.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }
}
