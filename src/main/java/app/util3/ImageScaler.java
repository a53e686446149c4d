/*
 * util.BitmapScaler under the name the WebDAV service's cover step uses: a mutable copy of the
 * bitmap scaled by factor, each side at least minSide pixels, or null.
 */
package app.util3;

import android.graphics.Bitmap;

import util.BitmapScaler;

public final class ImageScaler {
    private ImageScaler() {
    }

    public static Bitmap scale(Bitmap bitmap, float factor, int minSide) {
        return BitmapScaler.scale(bitmap, factor, minSide);
    }
}
