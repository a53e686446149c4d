/*
 * A StringBuilder started from a piece of text, for building the strength lines of a variable.
 */
package util;

public final class StringHelper {
    private StringHelper() {
    }

    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }
}
