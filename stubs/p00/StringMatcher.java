/*
 * Stand-in for Kotlin's kotlin.text.StringsKt startsWith under the name the callers use; hands on
 * to the real function.
 */
package p00;

import kotlin.text.StringsKt;

public final class StringMatcher {
    private StringMatcher() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
