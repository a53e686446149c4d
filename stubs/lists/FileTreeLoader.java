/*
 * Stand-in for Kotlin's listOf(element) (kotlin.collections.CollectionsKt) under the name the
 * callers use: a read-only list of one element, from the Kotlin standard library.
 */
package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FileTreeLoader {
    private FileTreeLoader() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
