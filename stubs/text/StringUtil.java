// Stand-in for Kotlin's kotlin.text.StringsKt.substringAfterLast(String, Char, String) under the name the callers use: the part after the last delimiter, or missing when there is none; it hands on to the real one.
package text;

import kotlin.text.StringsKt;

public final class StringUtil {
    private StringUtil() {
    }

    public static String substringAfterLast(char delimiter, String value, String missing) {
        return StringsKt.substringAfterLast(value, delimiter, missing);
    }
}
