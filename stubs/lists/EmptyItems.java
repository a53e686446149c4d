/*
 * Stand-in for Kotlin's empty list (kotlin.collections.EmptyList) under the name the callers use:
 * INSTANCE is the standard library's empty list.
 */
package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyItems {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
