// Stands in for Kotlin's kotlin.collections.ArraysKt.toList under a renamed name, as the trash
// restore calls it; hands on to the real one and returns a mutable copy.
package app.util;

import java.util.ArrayList;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> ArrayList<T> toList(T[] array) {
        return new ArrayList<>(kotlin.collections.ArraysKt.toList(array));
    }
}
