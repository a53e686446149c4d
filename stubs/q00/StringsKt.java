/*
 * Stand-in for Kotlin's kotlin.text.StringsKt under the name the callers use: endsWith with an
 * ignoreCase flag; hands on to the served stdlib.
 */
package q00;

public final class StringsKt {
    private StringsKt() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
