/*
 * Stand-in for Kotlin's List.last() (kotlin.collections.CollectionsKt) under the name the callers use:
 * hands on to the Kotlin standard library.
 */
package colls;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }
}
