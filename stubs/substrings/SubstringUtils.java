// Stand-in for Kotlin's kotlin.text.StringsKt.dropLast under the name the callers use; hands on to the real one. The
// last int is the compiled call's unused flag.
package substrings;

import kotlin.text.StringsKt;

public final class SubstringUtils {
    private SubstringUtils() {
    }

    public static String dropChars(String s, int n, int flags) {
        return StringsKt.dropLast(s, n);
    }
}
