/*
 * Stand-in for Kotlin's Intrinsics.checkNotNullParameter under the short name b1_2: e(value, name)
 * throws when a non-null parameter is null, naming it; hands on to the served runtime.
 */
package yi;

import kotlin.jvm.internal.Intrinsics;

public final class b1_2 {
    private b1_2() {
    }

    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
