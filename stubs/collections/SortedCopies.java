/*
 * Stand-in for Kotlin's Iterable.sortedWith (kotlin.collections.CollectionsKt) under the name the
 * callers use: a sorted copy as a new list, the source left as it is.
 */
package collections;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SortedCopies {
    private SortedCopies() {
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
