/*
 * Stand-in for media3's MimeTypes helpers under the name the callers use: isImage and encodingOf
 * (the audio encoding of a MIME type and codecs string) hand on to the real ones.
 */
package player;

import androidx.media3.common.MimeTypes;

public final class NsdListener {
    private NsdListener() {
    }

    public static boolean isImage(String mimeType) {
        return MimeTypes.isImage(mimeType);
    }

    public static int encodingOf(String mimeType, String codecs) {
        return MimeTypes.getEncoding(mimeType, codecs);
    }
}
