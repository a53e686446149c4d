/*
 * Stand-in for Kotlin's List.getOrNull (kotlin.collections.CollectionsKt) under the name the callers
 * use, index first: hands on to the Kotlin standard library.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListHelpers {
    private ListHelpers() {
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
