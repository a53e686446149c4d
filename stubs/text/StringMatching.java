// Stand-in for Kotlin's kotlin.text.StringsKt.startsWith(String, String, Boolean) under the name the callers use (matches: the text begins with the prefix); it hands on to the real one.
package text;

import kotlin.text.StringsKt;

public final class StringMatching {
    private StringMatching() {
    }

    public static boolean matches(String value, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(value, prefix, ignoreCase);
    }
}
