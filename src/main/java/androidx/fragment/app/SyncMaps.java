/*
 * The scan's shared maps: newMap gives a map that the scanning threads can fill side by side.
 */
package androidx.fragment.app;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SyncMaps {

    private SyncMaps() {
    }

    /** A new empty map whose every call is synchronized. */
    public static <K, V> Map<K, V> newMap() {
        return Collections.synchronizedMap(new HashMap<>());
    }
}
