/*
 * The page reader's cache of file pages: a LinkedHashMap in access order (new PageCache(16, 0.75F,
 * true)) that keeps the most recently used pages, as many as its initial capacity.
 */
package hex;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PageCache<K, V> extends LinkedHashMap<K, V> {
    public final int maxPages;

    public PageCache(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
        this.maxPages = initialCapacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxPages;
    }
}
