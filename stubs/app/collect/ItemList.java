// Stand-in for Guava's ImmutableList under the name the callers use: an unmodifiable list backed
// by a real Guava ImmutableList.
package app.collect;

import java.util.AbstractList;
import java.util.Collection;

public class ItemList extends AbstractList<Object> {
    final com.google.common.collect.ImmutableList<Object> list;

    ItemList(com.google.common.collect.ImmutableList<Object> list) {
        this.list = list;
    }

    public static ItemList copyOf(Collection<?> items) {
        if (items instanceof ItemList) {
            return (ItemList) items;
        }
        return new ItemList(com.google.common.collect.ImmutableList.copyOf(items));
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
