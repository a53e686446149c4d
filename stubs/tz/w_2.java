/*
 * Stand-in for Kotlin's mapOf(vararg pairs) under the short name the callers use: a map of the
 * pairs (sz.g_2, Kotlin's Pair) in their order, a later pair's value winning for a repeated key.
 */
package tz;

import java.util.LinkedHashMap;
import java.util.Map;

public final class w_2 {
    private w_2() {
    }

    public static Map d(sz.g_2[] pairs) {
        LinkedHashMap map = new LinkedHashMap(Math.max(16, pairs.length * 2));
        for (sz.g_2 pair : pairs) {
            map.put(pair.a, pair.b);
        }
        return map;
    }
}
