/*
 * Exposes a single constant, DEFAULT_VALUE, set to zero during static initialization.
 */
package reflect;

import java.util.HashMap;

public abstract class Defaults {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new HashMap<>();
    }
}
