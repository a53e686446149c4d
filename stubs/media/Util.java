/*
 * Stand-in for media3's Util under the name the base adapter uses: microseconds to milliseconds
 * and a value kept in a range, the empty byte array and postOrRun (handed on to Util), and a whole percentage (100 * part / whole,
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

    public static final byte[] EMPTY_BYTES = androidx.media3.common.util.Util.EMPTY_BYTE_ARRAY;

    public static boolean postOrRun(android.os.Handler handler, Runnable runnable) {
        return androidx.media3.common.util.Util.postOrRun(handler, runnable);
    }

    public static int percentInt(long numerator, long denominator) {
        return denominator == 0 ? 100 : (int) (numerator * 100 / denominator);
    }
}
