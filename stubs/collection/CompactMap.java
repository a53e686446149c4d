// Stand-in for androidx.collection's ArrayMap under the name the callers use (a compact map (ParcelCache's parcels, m3_2's entries)): it is the real
// ArrayMap.
package collection;

import androidx.collection.ArrayMap;

public class CompactMap<K, V> extends ArrayMap<K, V> {
    public CompactMap() {
    }

    public CompactMap(int capacity) {
        super(capacity);
    }
}
