/*
 * Draws text as a QR code bitmap of the given size with the given quiet-zone margin (in modules),
 * black on white, through ZXing. Null when the text can't be encoded. The four names are the
 * callers' spellings of the same call.
 */
package app.support4;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

public final class QrCodeUtil {
    private QrCodeUtil() {
    }

    public static Bitmap encode(String content, int width, int height, int margin) {
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, margin);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    public static Bitmap createBitmap(String content, int width, int height, int margin) {
        return encode(content, width, height, margin);
    }

    public static Bitmap createQrCode(String content, int width, int height, int margin) {
        return encode(content, width, height, margin);
    }

    public static Bitmap generate(String content, int width, int height, int margin) {
        return encode(content, width, height, margin);
    }
}
