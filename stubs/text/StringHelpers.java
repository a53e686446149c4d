// Stand-in for Kotlin's kotlin.text.StringsKt.trim(CharSequence) under the name the callers use: the text without leading and trailing whitespace; it hands on to the real one.
package text;

import kotlin.text.StringsKt;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static CharSequence trimmed(CharSequence value) {
        return StringsKt.trim(value);
    }
}
