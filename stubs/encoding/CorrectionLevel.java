/*
 * Stands in for ZXing's ErrorCorrectionLevel under the name the QR screen uses; real() hands on to
 * ZXing's level of the same name (ZXing's writer also takes the level by its name).
 */
package encoding;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

public enum CorrectionLevel {
    L,
    M,
    Q,
    H;

    public ErrorCorrectionLevel real() {
        return ErrorCorrectionLevel.valueOf(name());
    }
}
