/*
 * Holds DEFAULT_FLAGS, a compile-time constant of zero for callers that need default flags.
 */
package app.support5;

import java.util.HashMap;

public abstract class DefaultValues {
    public static final int DEFAULT_FLAGS = 0;

    static {
        new HashMap<>();
    }
}
