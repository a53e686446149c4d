/*
 * Stand-in for androidx.palette's Palette under the name the callers use (palette is not served):
 * fromBitmap(bitmap).build() is the palette of a bitmap, getThumbnailId(default) its vibrant
 * colour. A plain stand-in: no swatch is extracted, so the default colour is returned.
 */
package graphics;

import android.graphics.Bitmap;

public final class BitmapWrapper {

    private BitmapWrapper() {
    }

    /** A builder of the palette of bitmap. */
    public static Builder fromBitmap(Bitmap bitmap) {
        return new Builder(bitmap);
    }

    /** The vibrant colour, or defaultColor when there is none. */
    public int getThumbnailId(int defaultColor) {
        return defaultColor;
    }

    public static final class Builder {
        private final Bitmap bitmap;

        Builder(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public BitmapWrapper build() {
            return new BitmapWrapper();
        }
    }
}
