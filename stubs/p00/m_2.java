/*
 * Stand-in for Kotlin's kotlin.text.StringsKt (search, split and trim of char sequences) under its
 * short name; each call hands on to the real function. The last int of the index and split calls
 * is the default-argument mask of the compiled call: the defaulted start index is the search's own
 * default (0 forward, the last index backward), the defaulted limit 0.
 */
package p00;

import java.util.List;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {
    }

    /** isBlank */
    public static boolean B(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** lastIndexOf(string) */
    public static int C(int mask, CharSequence text, String string) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }

    /** lastIndexOf(char) */
    public static int D(CharSequence text, char c, int startIndex, int mask) {
        int start = (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex;
        return StringsKt.lastIndexOf(text, c, start, false);
    }

    /** removePrefix */
    public static String G(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** split(delimiters) */
    public static List K(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** split(char delimiters) */
    public static List L(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** substringAfter(delimiter, missingDelimiterValue) */
    public static String N(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    /** trim */
    public static CharSequence R(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trim(chars) */
    public static String S(String text, char... chars) {
        return StringsKt.trim(text, chars);
    }

    /** contains(other, ignoreCase) */
    public static boolean s(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(char) */
    public static boolean t(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** indexOf(char) */
    public static int y(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** indexOf(string) */
    public static int z(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }
}
