/*
 * Stands in for a Kotlin string-building helper under the name the callers use: appends a text, a
 * number and a second text to the builder.
 */
package builders;

public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static StringBuilder append(StringBuilder builder, String before, long value, String after) {
        return builder.append(before).append(value).append(after);
    }
}
