// Stand-in for androidx.collection's ArrayMap under the name the callers use (media3's session callbacks by controller): it is the real
// ArrayMap.
package collection;

import androidx.collection.ArrayMap;

public class SimpleMap<K, V> extends ArrayMap<K, V> {
    public SimpleMap() {
    }

    public SimpleMap(int capacity) {
        super(capacity);
    }
}
