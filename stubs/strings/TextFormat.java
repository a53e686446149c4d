// Stand-in for Kotlin's string template builder start (a StringBuilder seeded with the first part) under the name
// the callers use.
package strings;

public final class TextFormat {
    private TextFormat() {
    }

    public static StringBuilder newBuilder(String first) {
        return new StringBuilder(first);
    }
}
