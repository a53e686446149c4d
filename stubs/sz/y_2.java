/*
 * Stand-in for Kotlin's set helpers (kotlin.collections.SetsKt) under the short name y_2: c is
 * setOf(element) (a read-only set of one), a is build(builder) (the finished set of a set
 * builder; the builder is a Set, and a read-only view of it is handed back).
 */
package sz;

import java.util.Collections;
import java.util.Set;

public final class y_2 {
    private y_2() {}

    public static Set c(Object element) {
        return Collections.singleton(element);
    }

    public static Set a(Set builder) {
        return Collections.unmodifiableSet(builder);
    }
}
