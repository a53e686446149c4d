/*
 * Stand-in for Kotlin's MutableList.sortWith (kotlin.collections.CollectionsKt) under the short
 * name q_2: q sorts the list in place through the Kotlin standard library; q with a predicate is
 * removeAll (the elements the predicate matches are removed).
 */
package sz;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class q_2 {
    private q_2() {}

    public static void q(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }

    public static boolean q(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
