/*
 * Stand-in for Kotlin's listOf(element) (kotlin.collections.CollectionsKt) under the name the callers
 * use: hands on to the Kotlin standard library.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
