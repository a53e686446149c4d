package app.evvatia;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LinkedHashMap capped at 64 entries. With accessOrder true, the eldest entry is the least
 * recently accessed.
 */
public final class BoundedLinkedMap extends LinkedHashMap {

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        // evict the eldest entry once more than 64 are held
        return size() > 64;
    }

    /**
     * Pass accessOrder true for least-recently-used eviction, or false to evict by insertion
     * order.
     */
    public BoundedLinkedMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }

}
