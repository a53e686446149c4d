/*
 * Gives the immutable sets equality and hashing that follow the Set contract, built on their own
 * size, containsAll and iterator. It also provides a view field that subclasses use to cache a
 * list form of their contents.
 */
package app.filebrowser3;

import java.util.Iterator;
import java.util.Set;

/**
 * A {@link Set} whose contents will never change.
 *
 * @see ImmutableCollection
 * @see ImmutableList
 */
public abstract class ImmutableSet extends ImmutableCollection implements Set {

    public transient ImmutableList view;

    /**
     * Returns {@code true} if the given set has equal contents.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj == this) {
                return true;
            } else if (obj instanceof Set) {
                Set that = (Set) obj;
                try {
                    // Equal sizes plus containment of every element of the other set mean the
                    // contents are equal. An exception thrown while checking counts as inequality.
                    return size() == that.size() && containsAll(that);
                } catch (NullPointerException | ClassCastException ignored) {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int sum = 0;
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            Object e = iterator.next();
            // Sums the element hashes, counting null as 0, so the result does not depend on
            // iteration order.
            sum += e != null ? e.hashCode() : 0;
        }
        return sum;
    }
}
