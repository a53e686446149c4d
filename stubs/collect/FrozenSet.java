// Stand-in for Guava's ImmutableSet under the name the callers use: an unmodifiable set backed by
// a real Guava ImmutableSet; copyOf makes one from a collection.
package collect;

import com.google.common.collect.ImmutableSet;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

public final class FrozenSet<E> extends AbstractSet<E> {
    private final ImmutableSet<E> set;

    private FrozenSet(ImmutableSet<E> set) {
        this.set = set;
    }

    public static <E> FrozenSet<E> copyOf(Collection<? extends E> elements) {
        return new FrozenSet<>(ImmutableSet.copyOf(elements));
    }

    @Override
    public boolean contains(Object o) {
        return set.contains(o);
    }

    @Override
    public Iterator<E> iterator() {
        return set.iterator();
    }

    /** The iterator under the name the session copy's callers use. */
    public Iterator<E> i_3() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}
