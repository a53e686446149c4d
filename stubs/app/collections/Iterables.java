// Stand-in for Kotlin's CollectionsKt.firstOrNull under the name the callers use: hands on to the
// Kotlin runtime.
package app.collections;

import java.util.List;

public final class Iterables {
    private Iterables() {
    }

    public static Object firstOrNull(List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
