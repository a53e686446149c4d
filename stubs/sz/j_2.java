/*
 * Stand-in for Kotlin's array helpers (kotlin.collections.ArraysKt) under the short name j_2:
 * b is asList (the list view of an array, listOf(vararg)), u is toSet. Each hands on to the
 * Kotlin standard library.
 */
package sz;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;

public final class j_2 {
    private j_2() {}

    public static List b(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static Set u(Object[] array) {
        return ArraysKt.toSet(array);
    }
}
