/*
 * Stands in for androidx.collection's SimpleArrayMap as the media session's controller maps are
 * held under this name: here the base of IndexedMap, and a real ArrayMap.
 */
package arraymaps;

import androidx.collection.ArrayMap;

public class BaseIndexedMap<K, V> extends ArrayMap<K, V> {
    public BaseIndexedMap(int capacity) {
        super(capacity);
    }
}
