/*
 * Stand-in for Kotlin's array helpers under the short name the callers use (b asList, u toSet,
 * each from the served ArraysKt); the callers also build one as a growing set of values (Kotlin's
 * set builder, handed to sz.y_2.a), which it is.
 */
package tz;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;

public class i extends LinkedHashSet<Object> {
    public static List b(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static Set u(Object[] array) {
        return ArraysKt.toSet(array);
    }
}
