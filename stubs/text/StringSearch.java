// Stand-in for Kotlin's kotlin.text string search helpers (StringsKt: trim, contains, indexOf and friends, with their default-argument forms, whose last int is the mask of arguments left at their default) under the name the callers use; each hands on to the real one.
package text;

import kotlin.text.StringsKt;

public final class StringSearch {
    private StringSearch() {
    }

    public static CharSequence trim(CharSequence value) {
        return StringsKt.trim(value);
    }

    public static String trimEnd(String value, char c) {
        return StringsKt.trimEnd(value, new char[]{c});
    }

    public static String removePrefix(String value, CharSequence prefix) {
        return StringsKt.removePrefix(value, prefix);
    }

    public static boolean contains(CharSequence value, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(value, other, ignoreCase);
    }

    public static boolean endsWith(CharSequence value, char c) {
        return StringsKt.endsWith(value, c, false);
    }

    public static boolean isBlank(CharSequence value) {
        return StringsKt.isBlank(value);
    }

    public static int indexOfAny(CharSequence value, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(value, chars, startIndex, ignoreCase);
    }

    /** indexOf(value, other, startIndex, ignoreCase) with the masked arguments (2: startIndex, 4: ignoreCase) at their defaults. */
    public static int indexOf(CharSequence value, String other, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(value, other, startIndex, ignoreCase);
    }

    public static int indexOfString(CharSequence value, String other, int startIndex, boolean ignoreCase, int mask) {
        return indexOf(value, other, startIndex, ignoreCase, mask);
    }

    /** indexOf(value, c, startIndex) with the masked arguments (2: startIndex) at their defaults. */
    public static int indexOf(CharSequence value, char c, int startIndex, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        return StringsKt.indexOf(value, c, startIndex, false);
    }

    public static int indexOfChar(CharSequence value, char c, int startIndex, int mask) {
        return indexOf(value, c, startIndex, mask);
    }

    /** lastIndexOf(value, other) with the masked arguments (2: startIndex, 4: ignoreCase) at their defaults. */
    public static int lastIndexOf(int mask, CharSequence value, String other) {
        return StringsKt.lastIndexOf(value, other, StringsKt.getLastIndex(value), false);
    }

    public static boolean regionMatchesImpl(CharSequence value, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatches(value, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /** Replaces every oldChar with newChar, then drops the trailing ends (the line end that closes the text). */
    public static String replaceChar(String value, char oldChar, char newChar, char end) {
        return StringsKt.trimEnd(StringsKt.replace(value, oldChar, newChar, false), new char[]{end, newChar});
    }

    public static String trimChar(String value, char c) {
        return StringsKt.trim(value, new char[]{c});
    }

    /** contains(value, c, ignoreCase) with the masked arguments (2: ignoreCase) at their defaults. */
    public static boolean containsChar(CharSequence value, char c, boolean ignoreCase, int mask, Object unused) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return StringsKt.contains(value, c, ignoreCase);
    }

    /** indexOf(value, c, startIndex, ignoreCase) with the masked arguments (2: startIndex, 4: ignoreCase) at their defaults. */
    public static int indexOfChar(CharSequence value, char c, int startIndex, boolean ignoreCase, int mask, Object unused) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(value, c, startIndex, ignoreCase);
    }

    public static int indexOfString(CharSequence value, String other, int startIndex, boolean ignoreCase, int mask, Object unused) {
        return indexOf(value, other, startIndex, ignoreCase, mask);
    }
}
