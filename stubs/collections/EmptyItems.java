/*
 * Stand-in for Kotlin's empty list (kotlin.collections.EmptyList) under the name the callers use:
 * ITEMS is the standard library's empty list.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyItems {
    public static final List ITEMS = CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
