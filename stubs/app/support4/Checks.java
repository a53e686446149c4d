/*
 * Stands in for media3's Assertions under the name the player code uses; checkState hands on to
 * Assertions.checkState.
 */
package app.support4;

import androidx.media3.common.util.Assertions;

public final class Checks {
    private Checks() {
    }

    public static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }
}
