/*
 * Exposes entries of a LookupMap as a read-only set. Membership is answered by looking the key up
 * in the map. Iteration and array copying go through an EntryListView built over this set on first
 * use and stored in the inherited cachedList field.
 */
package app.crypto.misc;

import java.util.Iterator;
import java.util.Map;

import app.common.LookupMap;

public final class ImmutableEntrySet extends BaseImmutableSet {

    public final transient Object[] entries;

    public final transient LookupMap map;

    public final transient int count;

    public ImmutableEntrySet(LookupMap oclass, Object[] objects) {
        map = oclass;
        entries = objects;
        count = objects.length;
    }

    @Override
    public final int copyIntoArray(Object[] objects) {
        // The list view is created lazily and shared by copyIntoArray and iterator, so both walk
        // the same cached view.
        BaseImmutableList list = cachedList;
        if (list == null) {
            list = new EntryListView(this);
            cachedList = list;
        }

        return list.copyIntoArray(objects);
    }

    @Override
    public final boolean contains(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            Object s = map;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry with a null value is never reported as contained, even if the map holds its
            // key. Otherwise the value must equal map.get(key), so a matching key with a different
            // value gives false.
            if (value != null && value.equals(((LookupMap) s).get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        BaseImmutableList list = cachedList;
        if (list == null) {
            list = new EntryListView(this);
            cachedList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return count;
    }
}
