// Stand-in for the image loader's map factory under the name the callers use: a new map that may
// be used from several threads (a synchronized HashMap).
package collection;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MapFactory {
    private MapFactory() {
    }

    public static <K, V> Map<K, V> newMap() {
        return Collections.synchronizedMap(new HashMap<K, V>());
    }
}
