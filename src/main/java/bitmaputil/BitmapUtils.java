/*
 * Bitmap helpers of the transfer screen's QR image: crop cuts the largest centred part of a
 * bitmap that has the given aspect ratio (width / height), with both sides a multiple of align
 * pixels, as a new mutable bitmap that the QR code is then drawn on.
 */
package bitmaputil;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public final class BitmapUtils {
    private BitmapUtils() {
    }

    /**
     * Null when the bitmap is too small for one align-sized block; e.g. 1080x1920 with ratio 1 and
     * align 16 gives the middle 1072x1072.
     */
    public static Bitmap crop(Bitmap source, float ratio, int align) {
        int width = source.getWidth();
        int height = source.getHeight();
        int cropWidth = width;
        int cropHeight = Math.round(width / ratio);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = Math.round(height * ratio);
        }
        cropWidth -= cropWidth % align;
        cropHeight -= cropHeight % align;
        if (cropWidth <= 0 || cropHeight <= 0) {
            return null;
        }
        int left = (width - cropWidth) / 2;
        int top = (height - cropHeight) / 2;
        Bitmap cropped = Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.ARGB_8888);
        new Canvas(cropped).drawBitmap(source, new Rect(left, top, left + cropWidth, top + cropHeight),
                new Rect(0, 0, cropWidth, cropHeight), null);
        return cropped;
    }
}
