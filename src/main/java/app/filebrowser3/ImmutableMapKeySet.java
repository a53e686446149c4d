/*
 * Answers key-set queries from two sources: membership comes from a lookup in the HashIndex, and
 * iteration and copying come from a prepared key list. The size is taken from the index.
 */
package app.filebrowser3;

import java.util.Iterator;

/**
 * {@code ImmutableSet} implementation for the keys of an immutable hash map.
 *
 * @see ImmutableSet
 */
public final class ImmutableMapKeySet extends ImmutableSet {

    public final transient HashIndex map;
    public final transient RegularImmutableList keyList;

    public ImmutableMapKeySet(HashIndex map, RegularImmutableList keyList) {
        this.map = map;
        this.keyList = keyList;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        return keyList.copyIntoArray(dst);
    }

    @Override
    public final boolean contains(Object object) {
        // A key counts as present only if the index maps it to a non-null value.
        return map.get(object) != null;
    }

    @Override
    public final Iterator iterator() {
        return keyList.listIterator(0);
    }

    @Override
    public final int size() {
        return map.size;
    }
}
