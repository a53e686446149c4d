// Stands in for Kotlin's kotlin.collections.CollectionsKt under a renamed name, with the one
// helper the editor calls (getOrNull, index first); it hands on to the real one.
package app.util;

import java.util.List;

public final class Iterables {
    private Iterables() {
    }

    public static Object getOrNull(int index, List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }
}
