/*
 * Stands in for media3's Assertions under the name the callers use: each check hands on to it.
 */
package asserts;

import androidx.media3.common.util.Assertions;

public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean expression) {
        Assertions.checkArgument(expression);
    }
}
