/*
 * Stand-in for Kotlin's String.startsWith(prefix, ignoreCase) (kotlin.text.StringsKt) under the
 * name the callers use; it is the served function.
 */
package textutil;

import kotlin.text.StringsKt;

public final class StringMatcher {
    private StringMatcher() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
