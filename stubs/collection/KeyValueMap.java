// Stand-in for androidx.collection's ArrayMap under the name the callers use (media3's pending futures of remote users): it is the real
// ArrayMap.
package collection;

import androidx.collection.ArrayMap;

public class KeyValueMap<K, V> extends ArrayMap<K, V> {
    public KeyValueMap() {
    }

    public KeyValueMap(int capacity) {
        super(capacity);
    }
}
