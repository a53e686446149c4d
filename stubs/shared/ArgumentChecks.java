// Stand-in for media3's Assertions under the name the WebVTT style parser uses: an argument check that hands on to the real one.
package shared;

import androidx.media3.common.util.Assertions;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkArgument(boolean expression) {
        Assertions.checkArgument(expression);
    }
}
