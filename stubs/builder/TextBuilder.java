/*
 * Stands in for a Kotlin string-building helper under the name the callers use: a new builder
 * holding the five texts in order, for the caller to append the rest.
 */
package builder;

public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder join(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }
}
