/*
 * Holds a zero seed; its static initializer also reads the clock.
 */
package hashing;

public abstract class HashingConstants {
    public static final int SEED;

    static {
        SEED = 0;
        System.currentTimeMillis();
    }
}
