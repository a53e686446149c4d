/*
 * Marks a 128-bit Murmur3 hash function with seed zero. Every instance equals every other, all
 * share one hash code taken from the class, and toString names the seed.
 */
package hashing;

import java.io.Serializable;

import common.HashFunctionBase;

public final class Murmur3Function extends HashFunctionBase implements Serializable {
    public static final int DEFAULT_SEED;

    static {
        // Reads HashingConstants.SEED below, which forces that class to initialize first.
        DEFAULT_SEED = 0;
        // Reading the field forces HashingConstants to initialize.
        int seed = HashingConstants.SEED;
    }

    public final boolean equals(Object object) {
        return object instanceof Murmur3Function;
    }

    public final int hashCode() {
        return Murmur3Function.class.hashCode();
    }

    public final String toString() {
        return "Hashing.murmur3_128(" + 0 + ")";
    }
}
