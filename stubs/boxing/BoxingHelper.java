/*
 * Stands in for Kotlin's boxing helper (kotlin.coroutines.jvm.internal.Boxing) under the name the
 * callers use: an int as an Integer.
 */
package boxing;

public final class BoxingHelper {
    private BoxingHelper() {
    }

    public static Integer box(int value) {
        return Integer.valueOf(value);
    }
}
