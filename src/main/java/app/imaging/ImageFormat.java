/*
 * How a generated image is compressed: the format and its quality (0 to 100).
 */
package app.imaging;

import android.graphics.Bitmap;

public class ImageFormat {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public ImageFormat(Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }
}
