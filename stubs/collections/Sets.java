/*
 * Stand-in for Kotlin's setOfNotNull(vararg) (kotlin.collections.SetsKt) under the name the callers use:
 * the null elements are left out, as the library does.
 */
package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class Sets {
    private Sets() {
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOfNotNull(elements);
    }
}
