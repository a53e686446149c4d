/*
 * Stand-in for Kotlin's iterable and list helpers (kotlin.collections.CollectionsKt) under the
 * short name k_2, each handing on to the Kotlin standard library: K sortedWith, L drop, O toList,
 * P toCollection(ArrayList) (a new ArrayList of the items), t contains, w first, x last, y firstOrNull.
 */
package sz;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {}

    public static List K(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List L(Iterable iterable, int n) {
        return CollectionsKt.drop(iterable, n);
    }

    public static List O(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static ArrayList P(Collection collection) {
        return new ArrayList(collection);
    }

    public static boolean t(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static Object w(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    public static Object x(List list) {
        return CollectionsKt.last(list);
    }

    public static Object y(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
