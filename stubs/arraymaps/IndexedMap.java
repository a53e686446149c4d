/*
 * Stands in for androidx.collection's ArrayMap under the name the callers use: it is a real
 * ArrayMap (through BaseIndexedMap).
 */
package arraymaps;

public class IndexedMap<K, V> extends BaseIndexedMap<K, V> {
    public IndexedMap(int capacity) {
        super(capacity);
    }
}
