/*
 * Stand-in for Kotlin's default random (kotlin.random.Random.Default) under the name the callers
 * use: INSTANCE is the served one.
 */
package random;

import kotlin.random.Random;

public final class SharedRandom {
    public static final Random INSTANCE = Random.Default;

    private SharedRandom() {
    }
}
