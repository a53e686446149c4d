package com.tellevo.base;

/**
 * The step of a generated hashCode that folds in a boolean: (hash + Boolean.hashCode(value)) *
 * multiplier, as the data classes' hashCode methods chain it.
 */
public final class HashUtil {
    private HashUtil() {
    }

    public static int addBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** The text's hash code, as part of a cache key. */
    public static int hash(String text) {
        return text == null ? 0 : text.hashCode();
    }
}
