// Stand-in for Kotlin's Intrinsics.checkNotNull under the name CopyToUriOperation uses: prepare
// fails with a NullPointerException when the value is null, and hands on to the real check.
package ce;

import kotlin.jvm.internal.Intrinsics;

public final class PathUtil {

    private PathUtil() {
    }

    public static void prepare(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
