/*
 * Stand-in for Kotlin's kotlin.text.StringsKt (the String functions) under its short name, each
 * member handing on to the served stdlib: r startsWith, k endsWith, l equals, with ignoreCase.
 */
package q00;

public final class v_2 {
    private v_2() {
    }

    public static boolean r(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean k(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean l(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(text, other, ignoreCase);
    }
}
