/*
 * Read-only map over a table of keys and values stored side by side (key 0, value 0, key 1, ...).
 * Its entries are viewed through ImmutableMap; size is the number of pairs.
 */
package app.filebrowser3;

import java.util.AbstractMap;
import java.util.Set;

public final class HashIndex extends AbstractMap {

    public final transient Object[] table;
    public final transient int size;

    public HashIndex(Object[] table, int size) {
        this.table = table;
        this.size = size;
    }

    /**
     * Builds the map over the first size pairs of table; the builder is not read.
     */
    public static HashIndex create(int size, Object[] table, Object builder) {
        return new HashIndex(table, size);
    }

    @Override
    public final Object get(Object key) {
        if (key == null) {
            return null;
        }
        for (int i = 0; i < size; i++) {
            if (key.equals(table[i + i])) {
                return table[i + i + 1];
            }
        }
        return null;
    }

    @Override
    public final boolean containsKey(Object key) {
        return get(key) != null;
    }

    @Override
    public final Set entrySet() {
        return new ImmutableMap(this, table, size);
    }
}
