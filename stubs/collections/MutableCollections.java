/*
 * Stand-in for Kotlin's MutableCollection.addAll(Iterable) (kotlin.collections.CollectionsKt) under the
 * name the callers use, elements first and destination second: hands on to the Kotlin standard library.
 */
package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class MutableCollections {
    private MutableCollections() {
    }

    public static boolean addAll(Iterable elements, Collection destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
