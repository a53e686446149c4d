// Stand-in for Kotlin's kotlin.text.StringsKt.toIntOrNull under the name the callers use: the decimal int in the text, or null; it hands on to the real one.
package text;

import kotlin.text.StringsKt;

public final class NumberParser {
    private NumberParser() {
    }

    public static Integer toIntOrNull(String value) {
        return StringsKt.toIntOrNull(value);
    }
}
