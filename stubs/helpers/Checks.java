// Stand-in for media3's Assertions under the name the callers use: checkState hands on to the real one.
package helpers;

import androidx.media3.common.util.Assertions;

public final class Checks {
    private Checks() {
    }

    public static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }
}
