// Stands in for the Kotlin runtime's collection helpers (kotlin.collections.CollectionsKt) under the short name FolderLoader uses:
// oo000o sorts a mutable list in place with a comparator (sortWith).
package oO0oooo0;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Oooo0oO_2 {
    private Oooo0oO_2() {
    }

    public static <T> void oo000o(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
