/*
 * Stand-in for media3's MediaCodecUtil under the name the app's decoder choice uses, for the
 * app's Format copy (androidx.media3.common.b): getAlternativeMimeType hands the format on to the
 * served MediaCodecUtil.getAlternativeCodecMimeType (the MIME type of the codec that may also play
 * it, such as H.265 for a Dolby Vision profile, or null).
 */
package codec;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

public final class CodecUtil {
    private CodecUtil() {
    }

    public static String getAlternativeMimeType(androidx.media3.common.b format) {
        return MediaCodecUtil.getAlternativeCodecMimeType(toFormat(format));
    }

    /** The served Format with the copy's values; -1 (NO_VALUE) and null stay unset. */
    static Format toFormat(androidx.media3.common.b format) {
        return new Format.Builder()
                .setId(format.a)
                .setLanguage(format.d)
                .setSelectionFlags(format.e)
                .setAverageBitrate(format.k)
                .setCodecs(format.l)
                .setSampleMimeType(format.p)
                .setInitializationData(format.s)
                .setWidth(format.w)
                .setHeight(format.x)
                .setChannelCount(format.J)
                .setSampleRate(format.L)
                .setAccessibilityChannel(format.P)
                .build();
    }
}
