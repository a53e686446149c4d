// Stand-in for Kotlin's kotlin.text string comparisons (StringsKt: startsWith, endsWith, equals, regionMatches) under the name the callers use; each hands on to the real one.
package text;

import kotlin.text.StringsKt;

public final class StringMatcher {
    private StringMatcher() {
    }

    public static boolean startsWith(String value, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(value, prefix, ignoreCase);
    }

    public static boolean endsWith(String value, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(value, suffix, ignoreCase);
    }

    public static boolean isEqual(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    /** Whether length chars of value from thisOffset match other from otherOffset. */
    public static boolean regionMatches(int thisOffset, int otherOffset, int length, String value, String other, boolean ignoreCase) {
        return StringsKt.regionMatches(value, thisOffset, other, otherOffset, length, ignoreCase);
    }
}
