// Stands in for the Kotlin runtime's collection helpers (kotlin.collections.CollectionsKt) under the short name the fast folder
// scan uses: o00oOoO gives the items as a new list sorted with a comparator (sortedWith); o00oo0Oo sums longs (sumOfLong).
package oO0oooo0;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OoooOO0_2 {
    private OoooOO0_2() {
    }

    public static <T> List<T> o00oOoO(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static long o00oo0Oo(Iterable<Long> items) {
        return CollectionsKt.sumOfLong(items);
    }
}
