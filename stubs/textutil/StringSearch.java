/*
 * Stand-in for Kotlin's CharSequence.contains(other, ignoreCase) (kotlin.text.StringsKt) under
 * the name the callers use; it is the served function.
 */
package textutil;

import kotlin.text.StringsKt;

public final class StringSearch {
    private StringSearch() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
