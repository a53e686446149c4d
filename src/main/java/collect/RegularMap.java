// Stand-in for Guava's RegularImmutableMap under another name the callers use: create makes the
// map of the first n key, value pairs of entries. A key added twice keeps its last value, and the
// first such key is recorded on the builder (its d) as a DuplicateKey.
package collect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class RegularMap<K, V> extends FrozenMap<K, V> {
    private final Map<K, V> map;

    private RegularMap(Map<K, V> map) {
        this.map = Collections.unmodifiableMap(map);
    }

    @SuppressWarnings("unchecked")
    public static <K, V> RegularMap<K, V> create(int n, Object[] entries, androidx.media3.session.m3_2 builder) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>();
        for (int i = 0; i < n; i++) {
            K key = (K) entries[2 * i];
            V value = (V) entries[2 * i + 1];
            V previous = map.put(key, value);
            if (previous != null && builder != null && builder.d == null) {
                builder.d = new DuplicateKey(key, previous, value);
            }
        }
        return new RegularMap<>(map);
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return map.entrySet();
    }
}
