// Stand-in for Kotlin's collectionSizeOrDefault under the name the merged runnable uses (id.TaskRunnable
// kind 8): the size of a collection, else the default; hands on to the Kotlin standard library.
package lists;

import kotlin.collections.CollectionsKt;

public final class Iterables {
    private Iterables() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
