/*
 * Stands in for media3's MimeTypes encoding lookup under the name the offload check uses; hands
 * the call on to androidx.media3.common.MimeTypes.
 */
package app.player;

import androidx.media3.common.MimeTypes;

public final class NsdListener {
    private NsdListener() {}

    /** The PCM or compressed audio encoding for the MIME type and codecs, or 0 if none. */
    public static int encodingOf(String mimeType, String codecs) {
        return MimeTypes.getEncoding(mimeType, codecs);
    }
}
