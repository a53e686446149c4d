/*
 * Bitmap helpers of the live wallpaper loader (see DeviceUtils): a drawable as a bitmap and
 * saving a bitmap to a file.
 */
package cn.talbetor.common;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class BitmapUtils {

    private BitmapUtils() {
    }

    public static Bitmap toBitmap(Drawable drawable, boolean useOwnBitmap) {
        return DeviceUtils.drawableToBitmap(drawable, useOwnBitmap);
    }

    public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format, int quality) {
        return DeviceUtils.saveBitmap(bitmap, path, format, quality);
    }
}
