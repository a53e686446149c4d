// Stands in for the Kotlin runtime's array helpers (kotlin.collections.ArraysKt) under the short name the zip helpers
// use: OooOo00 gives the elements as a list (listOf(vararg elements)).
package oO0oooo0;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Oooo0O0_2 {
    private Oooo0O0_2() {
    }

    public static <T> List<T> OooOo00(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
