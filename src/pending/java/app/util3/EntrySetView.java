/*
 * An entry-set view of an ImmutableMap whose size is fixed at 1; membership is checked against the
 * map itself, and iteration and array copying both use a list view built on first use and cached
 * in asList.
 */
package app.util3;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends ImmutableSetBase {
    public final transient int count;
    public final transient Object[] entries;
    public final transient ImmutableMap map;

    public EntrySetView(ImmutableMap map, Object[] entries) {
        this.map = map;
        this.entries = entries;
        // count is 1 whatever the length of entries, which matches size().
        this.count = 1;
    }

    @Override
    public final int copyIntoArray(Object[] array) {
        // The list view is created lazily here or in iterator, and both reuse the same cached
        // instance afterwards.
        ImmutableListView immutableListView = this.asList;
        if (immutableListView == null) {
            immutableListView = new ImmutableAsList(this);
            this.asList = immutableListView;
        }
        return immutableListView.copyIntoArray(array);
    }

    @Override
    public final boolean contains(Object obj) {
        boolean found = false;
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry with a null value never matches; otherwise it matches when its value equals
            // map.get(key), so ("a", 1) is found if the map holds a→1.
            if (value != null && value.equals(this.map.get(key))) {
                found = true;
            }
        }
        return found;
    }

    @Override
    public final Iterator iterator() {
        ImmutableListView immutableListView = this.asList;
        if (immutableListView == null) {
            immutableListView = new ImmutableAsList(this);
            this.asList = immutableListView;
        }
        return immutableListView.listIterator(0);
    }

    @Override
    public final int size() {
        return 1;
    }
}
