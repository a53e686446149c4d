/*
 * Stand-in for two library list helpers under the name the callers use: Guava's ImmutableList.copyOf
 * and Kotlin's Collection.toMutableList, each handed on to its library.
 */
package collections;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;

public final class ListUtils {
    private ListUtils() {
    }

    public static ImmutableList copyOf(Collection collection) {
        return ImmutableList.copyOf(collection);
    }

    public static ArrayList toMutableList(Collection collection) {
        return new ArrayList(kotlin.collections.CollectionsKt.toMutableList(collection));
    }
}
