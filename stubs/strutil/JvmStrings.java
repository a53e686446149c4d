/*
 * Stand-in for Kotlin's StringsKt (kotlin.text) under the name the callers use: startsWith with
 * Kotlin's default-argument mask (bit 4: ignoreCase left at its default, false), handed on to the real
 * StringsKt.startsWith.
 */
package strutil;

import kotlin.text.StringsKt;

public final class JvmStrings {
    private JvmStrings() {
    }

    public static boolean startsWith(String str, String prefix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.startsWith(str, prefix, (mask & 4) == 0 && ignoreCase);
    }
}
