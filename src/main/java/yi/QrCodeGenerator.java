/*
 * The QR code of a server address as the server notifications show it: 256 x 256 pixels with a
 * margin of 12, as the HTTP service's notification makes it through app.support4.QrCodeUtil, which
 * it hands on to. null when the text can't be encoded.
 */
package yi;

import android.graphics.Bitmap;

import app.support4.QrCodeUtil;

public final class QrCodeGenerator {
    private QrCodeGenerator() {
    }

    public static Bitmap generate(String content) {
        return QrCodeUtil.encode(content, 256, 256, 12);
    }
}
