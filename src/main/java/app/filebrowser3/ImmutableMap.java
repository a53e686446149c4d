/*
 * Presents the entries of a HashIndex as an immutable set. The table holds keys and values in
 * alternating slots, and size counts the pairs. Iteration and array copies go through an
 * ImmutableMapEntryList that is created on first use and cached in the inherited view field.
 * Membership checks ask the HashIndex directly.
 */
package app.filebrowser3;

import java.util.Iterator;
import java.util.Map;

/**
 * Uses {@code ImmutableSet} to present a view of the entries of a {@link HashIndex}.
 *
 * @see ImmutableSet
 */
public final class ImmutableMap extends ImmutableSet {

    public final transient HashIndex map;
    public final transient Object[] table;
    public final transient int size;

    public ImmutableMap(HashIndex index, Object[] table, int size) {
        map = index;
        this.table = table;
        this.size = size;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        ImmutableList view = this.view;
        if (view == null) {
            // Created lazily and cached, so copyIntoArray and iterator share one entry list.
            view = new ImmutableMapEntryList(this);
            this.view = view;
        }
        return view.copyIntoArray(dst);
    }

    /**
     * Returns {@code true} if the map contains the given entry.
     */
    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry that = (Map.Entry) obj;
            Object k = that.getKey();
            Object v = that.getValue();
            // An entry matches only when its value is non-null and equals the value the index
            // holds for its key.
            return v != null && v.equals(map.get(k));
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        ImmutableList view = this.view;
        if (view == null) {
            view = new ImmutableMapEntryList(this);
            this.view = view;
        }
        return view.listIterator(0);
    }

    @Override
    public final int size() {
        return size;
    }
}
