// Stand-in for the StringBuilder start that Kotlin's string templates compile to, under the name the callers use: a builder holding the text.
package text;

public final class Strings {
    private Strings() {
    }

    public static StringBuilder builderOf(String value) {
        return new StringBuilder(String.valueOf(value));
    }
}
