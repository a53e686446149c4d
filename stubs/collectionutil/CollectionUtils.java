/*
 * Stand-in for Kotlin's CollectionsKt (kotlin.collections) under the name the callers use: the
 * last element of a list, or null for an empty one, handed on to the real CollectionsKt.lastOrNull.
 */
package collectionutil;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> T lastItem(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }
}
