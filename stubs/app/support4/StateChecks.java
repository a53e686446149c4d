/*
 * Stands in for media3's Assertions.checkState under the name the player state code uses.
 */
package app.support4;

import androidx.media3.common.util.Assertions;

public final class StateChecks {
    private StateChecks() {
    }

    public static void require(boolean expression) {
        Assertions.checkState(expression);
    }
}
