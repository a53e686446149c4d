/*
 * Stands in for media3's Util under the name the audio sink code reads device information from;
 * it hands on to androidx.media3.common.util.Util.
 */
package app.mediacommon;

import androidx.media3.common.util.Util;

public final class MediaUtil {
    public static final String DEVICE_INFO = Util.DEVICE_DEBUG_INFO;

    private MediaUtil() {
    }
}
