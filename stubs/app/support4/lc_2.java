// Stand-in for media3's Assertions under the short name lc_2: o is checkState, k is checkNotNull with a message; each
// hands on to the served Assertions.
package app.support4;

import androidx.media3.common.util.Assertions;

public final class lc_2 {
    private lc_2() {
    }

    public static void o(boolean expression) {
        Assertions.checkState(expression);
    }

    public static <T> T k(T reference, Object errorMessage) {
        return Assertions.checkNotNull(reference, errorMessage);
    }
}
