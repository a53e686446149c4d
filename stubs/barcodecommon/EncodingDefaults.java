/*
 * Stand-in for ZXing's StringUtils charsets in the app's renamed copy of ZXing's QR encoder:
 * shiftJis is Shift_JIS, or null where the platform lacks it (newer ZXing's Charset.isSupported("Shift_JIS") ? Charset.forName("Shift_JIS") : null).
 */
package barcodecommon;

import java.nio.charset.Charset;

public final class EncodingDefaults {
    public static final Charset shiftJis = Charset.isSupported("Shift_JIS") ? Charset.forName("Shift_JIS") : null;

    private EncodingDefaults() {
    }
}
