/*
 * Stand-in for ZXing's QR minimal encoder's settings under the name the QR segment code uses: the
 * text being encoded, its candidate charsets, the GS1 flag and the correction level.
 */
package encoding;

import java.nio.charset.Charset;

public final class EncodeHints {
    public final String text;
    public final Charset[] charsets;
    public final boolean gs1Format;
    public final Object correctionLevel;

    public EncodeHints(String text, Charset[] charsets, boolean gs1Format, CorrectionLevel correctionLevel) {
        this.text = text;
        this.charsets = charsets;
        this.gs1Format = gs1Format;
        this.correctionLevel = correctionLevel;
    }
}
