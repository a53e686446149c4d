/*
 * Bitmap helpers of the live wallpaper loader (see DeviceUtils): a drawable as a bitmap and
 * saving a bitmap to a file; also the icon and thumbnail helpers of the app list and media
 * operations (clearing, scaling, compressing to bytes, saving bytes) and the QR code picture of
 * the settings screen.
 */
package cn.talbetor.common;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.EnumMap;
import java.util.Map;

public final class BitmapUtils {

    private BitmapUtils() {
    }

    public static Bitmap toBitmap(Drawable drawable, boolean useOwnBitmap) {
        return DeviceUtils.drawableToBitmap(drawable, useOwnBitmap);
    }

    public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format, int quality) {
        return DeviceUtils.saveBitmap(bitmap, path, format, quality);
    }

    /** A new bitmap of the drawable at its intrinsic size. */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        return DeviceUtils.drawableToBitmap(drawable, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config) {
        return DeviceUtils.drawableToBitmap(drawable, config);
    }

    /** Fills the whole bitmap with color (0 clears it), so that it can be drawn into again. */
    public static void clearBitmap(Bitmap bitmap, int color) {
        bitmap.eraseColor(color);
    }

    /**
     * The matrix that draws the bitmap scaled to fit width by height, keeping its aspect ratio and
     * centred; null for a bitmap without size.
     */
    public static Matrix getScaleMatrix(Bitmap bitmap, int width, int height) {
        if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return null;
        }
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((width - bitmap.getWidth() * scale) / 2f, (height - bitmap.getHeight() * scale) / 2f);
        return matrix;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int maxWidth, int maxHeight, boolean recycle) {
        return DeviceUtils.scaleBitmap(bitmap, maxWidth, maxHeight, recycle);
    }

    /**
     * A new bitmap of the source scaled to fit width by height, keeping its aspect ratio; the source
     * is left as it is (the caller recycles it).
     */
    public static Bitmap resize(Bitmap bitmap, int width, int height) {
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        return scaled == bitmap ? bitmap.copy(bitmap.getConfig(), false) : scaled;
    }

    /** The bitmap compressed in format at quality (0 to 100); null when it can't be. */
    public static byte[] compressBitmap(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!bitmap.compress(format, quality, out)) {
            return null;
        }
        return out.toByteArray();
    }

    public static byte[] toBytes(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        return compressBitmap(bitmap, format, quality);
    }

    /** Writes the bytes to the file at path; false when there are none or writing fails. */
    public static boolean saveBytes(byte[] bytes, String path) {
        if (bytes == null || path == null) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(bytes);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** A width by height QR code of text (black on white) with a quiet zone of margin modules; null when it can't be encoded. */
    public static Bitmap createBitmap(String text, int width, int height, int margin) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, margin);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }
}
