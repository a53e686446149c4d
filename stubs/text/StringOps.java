// Stand-in for Kotlin's kotlin.text helpers split(CharSequence, String[], ...) in its default-argument form (the last int masks the arguments left at their default: not ignoring case, no limit) and take(String, Int), under the name the callers use; each hands on to the real one.
package text;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringOps {
    private StringOps() {
    }

    public static List<String> split(CharSequence value, String[] delimiters, int mask) {
        return StringsKt.split(value, delimiters, false, 0);
    }

    public static String truncate(int length, String value) {
        return StringsKt.take(value, length);
    }
}
