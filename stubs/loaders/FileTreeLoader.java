/*
 * Stand-in for Kotlin's buildList helpers (kotlin.collections.CollectionsKt createListBuilder and
 * build) under the name the callers use: newBuilder starts a list, build hands it out filled.
 */
package loaders;

import lists.ListBuilder;

public final class FileTreeLoader {
    private FileTreeLoader() {
    }

    public static ListBuilder newBuilder() {
        return new ListBuilder();
    }

    public static ListBuilder build(ListBuilder builder) {
        return builder;
    }
}
