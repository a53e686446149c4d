/*
 * The scan's shared maps, under the short name the cleaner's scan code uses: OooO00o gives a map
 * that the scanning threads can fill side by side.
 */
package androidx.fragment.app;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Oooo00o_2 {

    private Oooo00o_2() {
    }

    /** A new empty map whose every call is synchronized. */
    public static <K, V> Map<K, V> OooO00o() {
        return Collections.synchronizedMap(new HashMap<>());
    }
}
