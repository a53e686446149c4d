/*
 * A step of a generated hashCode: a boolean's hash added to the hash so far, times the
 * multiplier for the next field.
 */
package util;

public final class HashUtils {
    private HashUtils() {
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
