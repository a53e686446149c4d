// Stand-in for androidx.collection's SimpleArrayMap under its short name l_2: it is the real SimpleArrayMap, made
// with the given capacity.
package s;

import androidx.collection.SimpleArrayMap;

public class l_2<K, V> extends SimpleArrayMap<K, V> {
    public l_2(int capacity) {
        super(capacity);
    }
}
