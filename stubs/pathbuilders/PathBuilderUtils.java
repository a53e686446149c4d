/*
 * Stand-in for an outlined StringBuilder helper under the name the callers use: a builder that
 * starts with the given text.
 */
package pathbuilders;

public final class PathBuilderUtils {
    private PathBuilderUtils() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
