/*
 * Stand-in for Kotlin's mapCapacity (kotlin.collections.MapsKt) under the name the callers use: the
 * initial hash capacity for the expected number of elements, from the Kotlin standard library.
 */
package colls;

import kotlin.collections.MapsKt;

public final class MapSizing {
    private MapSizing() {
    }

    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
