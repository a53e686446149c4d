/*
 * Stands in for media3's MimeTypes helper under the name the caption reader uses; hands the call
 * on to androidx.media3.common.MimeTypes.
 */
package app.playback;

import androidx.media3.common.MimeTypes;

public final class MimeTypeUtil {
    private MimeTypeUtil() {}

    /** Replaces a MIME type alias by its standard form, for example audio/x-flac by audio/flac. */
    public static String normalize(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }
}
