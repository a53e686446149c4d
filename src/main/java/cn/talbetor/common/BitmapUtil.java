/*
 * Bitmap helpers of the app icon cache (see DeviceUtils): a drawable as a bitmap, scaling, and
 * compressing to bytes.
 */
package cn.talbetor.common;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class BitmapUtil {

    private BitmapUtil() {
    }

    /** With useOwnBitmap set, a BitmapDrawable's own bitmap is returned as it is. */
    public static Bitmap toBitmap(Drawable drawable, boolean useOwnBitmap) {
        return DeviceUtils.drawableToBitmap(drawable, useOwnBitmap);
    }

    public static Bitmap scale(Bitmap bitmap, int maxWidth, int maxHeight, boolean recycle) {
        return DeviceUtils.scaleBitmap(bitmap, maxWidth, maxHeight, recycle);
    }

    public static byte[] compress(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        return DeviceUtils.compressBitmap(bitmap, format, quality);
    }
}
