/*
 * Stand-in for media3's Util and the audio capability check under the name the callers use:
 * INFO is Util's device debug info, msToUs and bytesPerSample hand on to Util.msToUs and
 * Util.getByteDepth, isSupportedEncoding accepts linear PCM and the surround encodings that
 * media3's AudioCapabilities knows, defaultTag is the CSS selector for every cue (empty).
 */
package media;

import androidx.media3.common.C;
import androidx.media3.common.util.Util;

public final class Constants {
    public static final String INFO = Util.DEVICE_DEBUG_INFO;
    public static final String defaultTag = "";

    private Constants() {
    }

    public static long msToUs(long timeMs) {
        return Util.msToUs(timeMs);
    }

    public static int bytesPerSample(int pcmEncoding) {
        return Util.getByteDepth(pcmEncoding);
    }

    public static boolean isSupportedEncoding(int encoding) {
        if (Util.isEncodingLinearPcm(encoding)) {
            return true;
        }
        switch (encoding) {
            case C.ENCODING_AC3:
            case C.ENCODING_E_AC3:
            case C.ENCODING_E_AC3_JOC:
            case C.ENCODING_AC4:
            case C.ENCODING_DTS:
            case C.ENCODING_DTS_HD:
            case C.ENCODING_DTS_UHD_P2:
            case C.ENCODING_DOLBY_TRUEHD:
                return true;
            default:
                return false;
        }
    }
}
