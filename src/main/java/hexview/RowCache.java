/*
 * The hex viewer's cache of rows read from the file, least recently used first; it keeps at most
 * maxEntries rows and the viewer clears it when the file is released.
 */
package hexview;

import java.util.LinkedHashMap;
import java.util.Map;

public class RowCache<K, V> extends LinkedHashMap<K, V> {
    public final int maxEntries;

    public RowCache(int maxEntries) {
        super(maxEntries, 0.75F, true);
        this.maxEntries = maxEntries;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxEntries;
    }
}
