/*
 * Stand-in for media3's MediaCodecInfo under the name the app's decoder choice uses, for the app's
 * Format copy (androidx.media3.common.b): a wrapper of the served MediaCodecInfo (final) with its
 * name, MIME type and secure flag. isFormatSupported hands on to the served isFormatSupported (a
 * failed capability query counts as not supported; the context and the flag the callers pass
 * change nothing there), isCompatible to isFormatFunctionallySupported.
 */
package codec;

import android.content.Context;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

public final class CodecInfo {
    public final MediaCodecInfo info;
    public final String name;
    public final String mimeType;
    public final boolean secure;

    public CodecInfo(MediaCodecInfo info) {
        this.info = info;
        this.name = info.name;
        this.mimeType = info.mimeType;
        this.secure = info.secure;
    }

    public boolean isFormatSupported(Context context, androidx.media3.common.b format, boolean flag) {
        try {
            return info.isFormatSupported(CodecUtil.toFormat(format));
        } catch (MediaCodecUtil.DecoderQueryException e) {
            return false;
        }
    }

    public boolean isCompatible(androidx.media3.common.b format) {
        return info.isFormatFunctionallySupported(CodecUtil.toFormat(format));
    }
}
