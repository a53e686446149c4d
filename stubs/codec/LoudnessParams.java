/*
 * Stand-in for media3's loudness parameter updater under the name the callers use: DEFAULT is
 * media3's default updater (hands the codec's parameters on unchanged).
 */
package codec;

import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;

public final class LoudnessParams {
    public static final LoudnessCodecController.LoudnessParameterUpdateListener DEFAULT =
            LoudnessCodecController.LoudnessParameterUpdateListener.DEFAULT;

    private LoudnessParams() {
    }
}
