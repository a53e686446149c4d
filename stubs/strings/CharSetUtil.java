// Stand-in for Kotlin's kotlin.text.StringsKt.contains(CharSequence, Char) under the name the callers use; hands on
// to the real one.
package strings;

import kotlin.text.StringsKt;

public final class CharSetUtil {
    private CharSetUtil() {
    }

    public static boolean contains(CharSequence set, char c) {
        return StringsKt.contains(set, c, false);
    }
}
