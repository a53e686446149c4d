// Stands in for the Kotlin runtime's collection helpers (kotlin.collections.CollectionsKt) under the short name the scan view
// model uses: OooOO0o gives a one-item list (listOf(element)).
package oO0oooo0;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Oooo0_2 {
    private Oooo0_2() {
    }

    public static <T> List<T> OooOO0o(T element) {
        return CollectionsKt.listOf(element);
    }
}
