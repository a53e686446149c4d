/*
 * Stand-in for Guava's ImmutableList under the name the callers use (media3 passes empty ones as a
 * session's button lists): a read-only list backed by the real ImmutableList.
 */
package collections;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;

public final class ImmutableIntSet extends AbstractList<Object> {
    public static final ImmutableIntSet EMPTY = new ImmutableIntSet(ImmutableList.of());

    public final ImmutableList<Object> list;

    public ImmutableIntSet(ImmutableList<Object> list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
