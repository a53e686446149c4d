// Stand-in for androidx.collection's SimpleArrayMap under the name the animation driver uses (the
// start times of delayed animations, by item): it is the real SimpleArrayMap.
package collection;

import androidx.collection.SimpleArrayMap;

public class DelayMap<K, V> extends SimpleArrayMap<K, V> {
    public DelayMap() {
    }
}
