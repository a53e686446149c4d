// Stand-in for ZXing's Mode under its short name (the app carries a renamed ZXing copy): the data modes of a QR symbol
// in ZXing's order; a(version) is the width of the character count field, as the served ZXing Mode gives it for that
// version number.
package hr;

import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;

public enum e_2 {
    TERMINATOR,
    NUMERIC,
    ALPHANUMERIC,
    STRUCTURED_APPEND,
    BYTE,
    ECI,
    KANJI,
    FNC1_FIRST_POSITION,
    FNC1_SECOND_POSITION,
    HANZI;

    public int a(g_2 version) {
        return Mode.valueOf(name()).getCharacterCountBits(Version.getVersionForNumber(version.a));
    }
}
