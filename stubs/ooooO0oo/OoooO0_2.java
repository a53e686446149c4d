/*
 * Stand-in for Kotlin's StringsKt in its defaults forms under its short name: o00OO0O is
 * contains(other, ignoreCase) (bit 2 of mask leaves ignoreCase at false), o00OOooo is
 * indexOf(string, startIndex, ignoreCase) (bit 2 leaves startIndex at 0, bit 4 ignoreCase at
 * false); each hands on to the served stdlib.
 */
package ooooO0oo;

import kotlin.text.StringsKt;

public final class OoooO0_2 {
    private OoooO0_2() {
    }

    public static boolean o00OO0O(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static int o00OOooo(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }
}
