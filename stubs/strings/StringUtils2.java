// Stand-in for Kotlin's string concatenation helper (Intrinsics.stringPlus) under the name the callers use; hands on
// to the real one.
package strings;

import kotlin.jvm.internal.Intrinsics;

public final class StringUtils2 {
    private StringUtils2() {
    }

    public static String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
