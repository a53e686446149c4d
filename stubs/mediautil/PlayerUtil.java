/*
 * Stand-in for media3's Util under the name the player base uses: microseconds to milliseconds,
 * a value kept in a range (handed on to Util), and a whole percentage (100 * part / whole, 100 when
 * whole is 0).
 */
package mediautil;

import androidx.media3.common.util.Util;

public final class PlayerUtil {
    private PlayerUtil() {
    }

    public static long usToMs(long timeUs) {
        return Util.usToMs(timeUs);
    }

    public static int constrain(int value, int min, int max) {
        return Util.constrainValue(value, min, max);
    }

    public static int percent(long numerator, long denominator) {
        return denominator == 0 ? 100 : (int) (numerator * 100 / denominator);
    }
}
