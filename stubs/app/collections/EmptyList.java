// Stand-in for Kotlin's EmptyList object under the name the callers use: the real empty list.
package app.collections;

import java.util.List;

public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
