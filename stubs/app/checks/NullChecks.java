// Stand-in for Kotlin's Intrinsics.checkNotNull under the name the callers use: hands on to the
// real Kotlin runtime.
package app.checks;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object object, String message) {
        Intrinsics.checkNotNull(object, message);
    }
}
