/*
 * Stand-in for Kotlin's list builders (kotlin.collections.CollectionsKt) under the short name l_2:
 * a is arrayListOf(vararg) (a new ArrayList of the items), f is listOf(element) (a read-only list
 * of one), k is throwIndexOverflow (the index of an iteration passed Int.MAX_VALUE).
 */
package sz;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class l_2 {
    private l_2() {}

    public static ArrayList a(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }

    public static List f(Object element) {
        return Collections.singletonList(element);
    }

    public static void k() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
