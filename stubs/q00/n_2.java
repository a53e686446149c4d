/*
 * Stand-in for Kotlin's kotlin.text.StringsKt (the CharSequence functions) under its short name,
 * each member handing on to the served stdlib: s/t contains, z indexOf, C lastIndexOf, M
 * startsWith a char, R trim, S trim the given chars, G removePrefix, O substringAfterLast, P take.
 * The int first or last argument of C and z is the default-arguments mask of the compiled call.
 */
package q00;

public final class n_2 {
    private n_2() {
    }

    public static boolean s(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean t(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static int z(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static int C(int mask, CharSequence text, String other) {
        return kotlin.text.StringsKt.lastIndexOf(text, other, text.length() - 1, false);
    }

    public static boolean M(CharSequence text, char c) {
        return kotlin.text.StringsKt.startsWith(text, c, false);
    }

    public static CharSequence R(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static String S(String text, char... chars) {
        return kotlin.text.StringsKt.trim(text, chars);
    }

    public static String G(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    public static String O(char delimiter, String text, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    public static String P(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }
}
