// Stand-in for Kotlin's kotlin.text.StringsKt.endsWith(String, String, Boolean) under the name the callers use; it hands on to the real one.
package text;

import kotlin.text.StringsKt;

public final class TextMatch {
    private TextMatch() {
    }

    public static boolean endsWith(String value, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(value, suffix, ignoreCase);
    }
}
