// Stands in for Guava's Maps factory methods under a renamed name (newMap = Maps.newHashMap,
// create = Maps.newConcurrentMap for maps that scan threads fill); each hands on to Guava.
package app.util;

import com.google.common.collect.Maps;

import java.util.Map;

public final class MapFactory {
    private MapFactory() {
    }

    public static <K, V> Map<K, V> newMap() {
        return Maps.newHashMap();
    }

    public static <K, V> Map<K, V> create() {
        return Maps.newConcurrentMap();
    }
}
