/*
 * A StringBuilder started from a piece of text, for the thread factory's name prefix.
 */
package util;

public final class TextFormat {
    private TextFormat() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
