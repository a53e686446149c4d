/*
 * Entry set for a LookupMap over its entries' array, so size is the array's length. Membership is
 * checked against the map itself. Iteration and array copying go through an EntryList that is
 * built on first use and kept in the inherited cachedList.
 */
package app.common;

import java.util.Iterator;
import java.util.Map;

import collect.FixedList;

/**
 * Entry set view of a map, one element of the array for each entry.
 */
public final class ImmutableEntrySet extends FixedSet
{
    public final transient LookupMap map;
    public final transient Object[] elements;
    public final transient int count;

    public ImmutableEntrySet(LookupMap map, Object[] elements)
    {
        this.map = map;
        this.elements = elements;
        this.count = elements.length;
    }

    @Override
    public final int copyIntoArray(Object[] dst)
    {
        // The list is built once and shared with iterator, so both read the same entry view.
        FixedList list = this.cachedList;
        if (list == null)
        {
            list = new EntryList(this);
            this.cachedList = list;
        }
        return list.copyToArray(dst);
    }

    @Override
    public final boolean contains(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
            Object k = entry.getKey();
            Object v = entry.getValue();
            // An entry matches only when its value is non-null and equals the map's value for its
            // key, so an entry with a null value is never contained.
            if (v != null && v.equals(map.get(k))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        FixedList list = this.cachedList;
        if (list == null)
        {
            list = new EntryList(this);
            this.cachedList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return count;
    }

}
