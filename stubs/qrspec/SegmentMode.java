/*
 * Stand-in for ZXing's QR Mode under the name the QR segment code uses: the same modes in the same
 * order (callers branch on the ordinal); the count-field width hands on to ZXing's Mode.
 */
package qrspec;

import com.google.zxing.qrcode.decoder.Mode;

public enum SegmentMode {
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

    public int getCharacterCountBits(QrVersion version) {
        return Mode.valueOf(name()).getCharacterCountBits(version.real());
    }
}
