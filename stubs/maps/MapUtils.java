// Stand-in for Kotlin's Map.toMutableMap (kotlin.collections.MapsKt) under the name the callers use: a new
// mutable map with the same entries, from the Kotlin standard library; toUnmodifiable is the read-only view of a
// map (Collections.unmodifiableMap), as an encoder's finished property table; a value that is no map stays as it is.
package maps;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    public static Map toMutableMap(Map map) {
        return MapsKt.toMutableMap(map);
    }

    public static Object toUnmodifiable(Object value) {
        return value instanceof Map ? java.util.Collections.unmodifiableMap((Map) value) : value;
    }
}
