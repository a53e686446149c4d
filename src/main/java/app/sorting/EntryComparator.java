/*
 * Comparator by kind for map entries; kind 2 orders entries by key, null keys first, so a map
 * prints the same whatever its hash order.
 */
package app.sorting;

import java.util.Comparator;
import java.util.Map;

public final class EntryComparator implements Comparator {
    public final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Object key = ((Map.Entry) obj).getKey();
        Object key2 = ((Map.Entry) obj2).getKey();
        if (key == key2) {
            return 0;
        }
        if (key == null) {
            return -1;
        }
        if (key2 == null) {
            return 1;
        }
        if (key instanceof Comparable && key.getClass() == key2.getClass()) {
            return ((Comparable) key).compareTo(key2);
        }
        return String.valueOf(key).compareTo(String.valueOf(key2));
    }
}
