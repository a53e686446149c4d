// Stand-in for Kotlin's Map.toMutableMap (kotlin.collections.MapsKt) under the name the callers use: a new
// mutable map with the same entries, from the Kotlin standard library.
package maps;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    public static Map toMutableMap(Map map) {
        return MapsKt.toMutableMap(map);
    }
}
