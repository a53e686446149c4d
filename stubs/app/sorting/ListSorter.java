/*
 * Stands in for Kotlin's CollectionsKt (MutableList.sortWith) under the name the callers use; it
 * hands the call on to the Kotlin runtime.
 */
package app.sorting;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListSorter {
    private ListSorter() {
    }

    public static void sortWith(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
