/*
 * Kotlin's coerceIn for an int range (m00.e_2, whose a is the first and b the last value): the
 * value clamped into the range.
 */
package app.support4;

import m00.e_2;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static int coerceIn(int value, e_2 range) {
        int first = range.a;
        int last = range.b;
        if (first > last) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        return value < first ? first : (value > last ? last : value);
    }
}
