// Stand-in for Kotlin's CollectionsKt.sortWith under the name the callers use: sorts the list in
// place, handed on to the Kotlin runtime.
package app.collections;

import java.util.Comparator;
import java.util.List;

public final class ListSort {
    private ListSort() {
    }

    public static void sortWith(List list, Comparator comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
