/*
 * Scales a bitmap by a factor into a new mutable bitmap (the caller draws on it), each side at
 * least minSide pixels. Gives null when the bitmap can't be copied.
 */
package util;

import android.graphics.Bitmap;

public final class BitmapScaler {
    private BitmapScaler() {
    }

    public static Bitmap scale(Bitmap bitmap, float factor, int minSide) {
        if (bitmap == null) {
            return null;
        }
        int width = Math.max(minSide, Math.round(bitmap.getWidth() * factor));
        int height = Math.max(minSide, Math.round(bitmap.getHeight() * factor));
        try {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
            if (!scaled.isMutable() || scaled == bitmap) {
                Bitmap copy = scaled.copy(Bitmap.Config.ARGB_8888, true);
                if (scaled != bitmap) {
                    scaled.recycle();
                }
                scaled = copy;
            }
            return scaled;
        } catch (RuntimeException | OutOfMemoryError e) {
            return null;
        }
    }
}
