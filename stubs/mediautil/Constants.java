/*
 * Stand-in for media3's Util under the name the callers use: binarySearchCeil, constrain,
 * EMPTY_BYTE_ARRAY, minApiForEncoding, channelMaskForCount and postOrRun, each handed on to Util.
 */
package mediautil;

import android.os.Handler;

import androidx.media3.common.util.Util;

public final class Constants {
    public static final byte[] EMPTY_BYTE_ARRAY = Util.EMPTY_BYTE_ARRAY;

    private Constants() {
    }

    /** The index of the first element not below value (or above, if inclusive is false). */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        return Util.binarySearchCeil(array, value, inclusive, false);
    }

    public static long constrain(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    public static int minApiForEncoding(int encoding) {
        return Util.getApiLevelThatAudioFormatIntroducedAudioEncoding(encoding);
    }

    public static int channelMaskForCount(int channelCount) {
        return Util.getAudioTrackChannelConfig(channelCount);
    }

    public static boolean postOrRun(Handler handler, Runnable runnable) {
        return Util.postOrRun(handler, runnable);
    }
}
