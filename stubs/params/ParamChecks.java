/*
 * Stand-in for Kotlin's Intrinsics.checkNotNullParameter under the name the callers use: hands on
 * to the real check.
 */
package params;

import kotlin.jvm.internal.Intrinsics;

public final class ParamChecks {
    private ParamChecks() {
    }

    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
