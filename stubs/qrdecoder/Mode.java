/*
 * Stand-in for ZXing's Mode in the app's renamed copy of ZXing's QR encoder: a data mode with its
 * 4-bit indicator (bits) and the width of its character count field in a version (countBits),
 * both taken from the served Mode of the same name (FNC1_FIRST_POSITION marks a GS1 text).
 */
package qrdecoder;

public enum Mode {
    NUMERIC(com.google.zxing.qrcode.decoder.Mode.NUMERIC),
    ALPHANUMERIC(com.google.zxing.qrcode.decoder.Mode.ALPHANUMERIC),
    BYTE(com.google.zxing.qrcode.decoder.Mode.BYTE),
    ECI(com.google.zxing.qrcode.decoder.Mode.ECI),
    FNC1_FIRST_POSITION(com.google.zxing.qrcode.decoder.Mode.FNC1_FIRST_POSITION),
    KANJI(com.google.zxing.qrcode.decoder.Mode.KANJI);

    public final com.google.zxing.qrcode.decoder.Mode mode;
    public final int bits;

    Mode(com.google.zxing.qrcode.decoder.Mode mode) {
        this.mode = mode;
        this.bits = mode.getBits();
    }

    public int countBits(Version version) {
        return mode.getCharacterCountBits(version.version);
    }
}
