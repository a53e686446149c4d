// Stand-in for media3's Util under the name the callers use: each member hands on to
// androidx.media3.common.util.Util.
package app.common;

import androidx.media3.common.util.Util;

public final class ConstantsHolder {
    public static final String TAG = "Util";
    public static final byte[] EMPTY_BYTE_ARRAY = Util.EMPTY_BYTE_ARRAY;

    private ConstantsHolder() {
    }

    public static boolean isPcmEncoding(int encoding) {
        return Util.isEncodingLinearPcm(encoding);
    }

    public static int constrain(int value, int min, int max) {
        return Util.constrainValue(value, min, max);
    }

    public static long framesToDurationUs(int sampleRate, long frameCount) {
        return Util.sampleCountToDurationUs(frameCount, sampleRate);
    }
}
