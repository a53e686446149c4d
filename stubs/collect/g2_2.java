// Stand-in for Guava's MapMakerInternalMap (package-private there) under the short name g2_2, as an interner uses it: a concurrent map of keys to o1_2.VALUE; a(key) hashes a key, b(hash) gives the segment for a hash (the map itself here), and b(hash, key) the stored entry equal to key, or null.
package collect;

import java.util.concurrent.ConcurrentHashMap;

public class g2_2 extends ConcurrentHashMap<Object, Object> {
    /** The stored key instance of each key. */
    private final ConcurrentHashMap<Object, Object> storedKeys = new ConcurrentHashMap<>();

    public int a(Object key) {
        return key.hashCode();
    }

    public g2_2 b(int hash) {
        return this;
    }

    public s1_2 b(int hash, Object key) {
        Object stored = storedKeys.get(key);
        return stored == null ? null : new s1_2(stored, get(stored));
    }

    @Override
    public Object putIfAbsent(Object key, Object value) {
        Object previous = super.putIfAbsent(key, value);
        if (previous == null) {
            storedKeys.putIfAbsent(key, key);
        }
        return previous;
    }
}
