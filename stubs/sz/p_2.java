/*
 * Stand-in for Kotlin's MutableList.sortWith (kotlin.collections.CollectionsKt) under the short
 * name p_2: n sorts the list in place through the Kotlin standard library.
 */
package sz;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {}

    public static void n(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
