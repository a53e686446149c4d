/*
 * Stand-in for Kotlin's MutableList.sortWith (kotlin.collections.CollectionsKt) under the name the
 * callers use: sorts the list in place through the Kotlin standard library.
 */
package sz;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListSorter {
    private ListSorter() {}

    public static void sort(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
