/*
 * Stand-in for ZXing's ErrorCorrectionLevel in the app's renamed copy of ZXing's QR encoder: the
 * four levels in ZXing's order (the encoder reads Version.ecBlocks by ordinal), each holding the
 * served level it stands for.
 */
package qrdecoder;

public enum ErrorCorrectionLevel {
    L(com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.L),
    M(com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.M),
    Q(com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.Q),
    H(com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.H);

    public final com.google.zxing.qrcode.decoder.ErrorCorrectionLevel level;

    ErrorCorrectionLevel(com.google.zxing.qrcode.decoder.ErrorCorrectionLevel level) {
        this.level = level;
    }
}
