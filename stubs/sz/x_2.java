/*
 * Stand-in for Kotlin's map helpers (kotlin.collections.MapsKt) under the short name x_2: a is
 * getValue (the value of a key that must be present), d is mapOf(vararg pairs) (an ordered map of
 * the pairs, later pairs winning), j is toMutableMap (a mutable copy).
 */
package sz;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class x_2 {
    private x_2() {}

    public static Object a(Map map, Object key) {
        return MapsKt.getValue(map, key);
    }

    public static Map j(Map map) {
        return MapsKt.toMutableMap(map);
    }

    public static Map d(rz.Pair[] pairs) {
        LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(pairs.length));
        for (rz.Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
