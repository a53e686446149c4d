/*
 * Stand-in for Kotlin's StringsKt in its defaults forms under its short name: o00O0O0O is
 * startsWith(prefix, ignoreCase), o000o0o is endsWith(suffix, ignoreCase) (the $default forms: bit
 * 2 of mask leaves ignoreCase at false); each hands on to the served stdlib.
 */
package ooooO0oo;

import kotlin.text.StringsKt;

public final class Oooo0OO_2 {
    private Oooo0OO_2() {
    }

    public static boolean o00O0O0O(String text, String prefix, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean o000o0o(String text, String suffix, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.endsWith(text, suffix, (mask & 2) == 0 && ignoreCase);
    }
}
