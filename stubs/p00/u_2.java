/*
 * Stand-in for Kotlin's kotlin.text.StringsKt (the JVM string functions) under its short name;
 * each call hands on to the real function.
 */
package p00;

import kotlin.text.StringsKt;

public final class u_2 {
    private u_2() {
    }

    /** compareTo, ignoring case */
    public static int j(String a, String b) {
        return StringsKt.compareTo(a, b, true);
    }

    /** endsWith */
    public static boolean k(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** equals */
    public static boolean l(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    /** replace */
    public static String o(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** startsWith */
    public static boolean r(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
