package com.tellevo.base;

/**
 * The step of a generated hashCode that folds in a boolean: (hash + Boolean.hashCode(value)) *
 * multiplier, as the data classes' hashCode methods chain it.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
