/*
 * Stands in for media3's Util under the name the audio sink code calls for audio constants; each
 * call is handed on to androidx.media3.common.util.Util.
 */
package app.media.util;

import androidx.media3.common.util.Util;

public final class ConstantsHolder {
    private ConstantsHolder() {
    }

    public static int minApiForEncoding(int encoding) {
        return Util.getApiLevelThatAudioFormatIntroducedAudioEncoding(encoding);
    }

    public static int channelConfigFor(int channelCount) {
        return Util.getAudioTrackChannelConfig(channelCount);
    }
}
