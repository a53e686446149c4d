/*
 * Stand-in for Kotlin's MutableList.sortWith (kotlin.collections.CollectionsKt) under the short
 * name q_2: q sorts the list in place through the Kotlin standard library.
 */
package sz;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class q_2 {
    private q_2() {}

    public static void q(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
