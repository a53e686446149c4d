/*
 * Reads pair number index from the map's table and wraps it in a new immutable Map.Entry on every
 * get.
 */
package app.filebrowser3;

import java.util.AbstractMap;
import java.util.Objects;

import app.support5.IndexChecks;

public final class ImmutableMapEntryList extends ImmutableList {

    public final ImmutableMap map;

    public ImmutableMapEntryList(ImmutableMap map) {
        this.map = map;
    }

    @Override
    public final Object get(int index) {
        ImmutableMap map = this.map;
        IndexChecks.checkElementIndex(index, map.size);
        Object[] table = map.table;
        // Each pair is two slots wide: index 3 reads the key from slot 6 and the value from slot
        // 7. A null in either slot throws.
        int i = index + index;

        Object k = table[i];
        Objects.requireNonNull(k);

        Object v = table[i + 1];
        Objects.requireNonNull(v);

        return new AbstractMap.SimpleImmutableEntry(k, v);
    }

    @Override
    public final int size() {
        return map.size;
    }
}
