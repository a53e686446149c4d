/*
 * Stand-in for media3's Util under the name the base adapter uses: microseconds to milliseconds
 * and a value kept in a range (handed on to Util), and a whole percentage (100 * part / whole,
 * 100 when whole is 0).
 */
package media;

public final class Util {
    private Util() {
    }

    public static long usToMs(long timeUs) {
        return androidx.media3.common.util.Util.usToMs(timeUs);
    }

    public static int constrainValue(int value, int min, int max) {
        return androidx.media3.common.util.Util.constrainValue(value, min, max);
    }

    public static int percentInt(long numerator, long denominator) {
        return denominator == 0 ? 100 : (int) (numerator * 100 / denominator);
    }
}
