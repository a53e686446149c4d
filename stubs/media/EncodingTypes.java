/*
 * Stand-in for media3's MimeTypes.getEncoding under the name the callers use: the C.ENCODING_*
 * value for an audio MIME type and its codecs string, handed on to MimeTypes.
 */
package media;

import androidx.media3.common.MimeTypes;

public final class EncodingTypes {
    private EncodingTypes() {
    }

    public static int encodingFor(String mimeType, String codecs) {
        return MimeTypes.getEncoding(mimeType, codecs);
    }
}
