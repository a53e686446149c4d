// Stand-in for Guava's ImmutableList under the name the callers use: an unmodifiable list backed
// by a real Guava ImmutableList.
package app.collect;

import java.util.AbstractList;
import java.util.Collection;

public final class ImmutableList extends AbstractList {
    private final com.google.common.collect.ImmutableList<Object> list;

    private ImmutableList(com.google.common.collect.ImmutableList<Object> list) {
        this.list = list;
    }

    public static ImmutableList copyOf(Collection<?> items) {
        return new ImmutableList(com.google.common.collect.ImmutableList.copyOf(items));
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
