/*
 * Stand-in for Kotlin's listOf(element) under the name the callers use: a one-element list.
 */
package filetree;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FileTreeLoader {
    private FileTreeLoader() {
    }

    public static List load(Object element) {
        return CollectionsKt.listOf(element);
    }
}
