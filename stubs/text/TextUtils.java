// Stand-in for Kotlin's kotlin.text.StringsKt.trimIndent under the name the callers use: drops the blank first and last lines and the common indent; it hands on to the real one.
package text;

import kotlin.text.StringsKt;

public final class TextUtils {
    private TextUtils() {
    }

    public static String trimIndent(String value) {
        return StringsKt.trimIndent(value);
    }
}
