/*
 * The output format of a generated picture: how it is compressed and at what quality (0-100), as PageStore's image parameters print it.
 */
package image;

import android.graphics.Bitmap;

public final class ImageQuality {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public ImageQuality(Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    @Override
    public String toString() {
        return "ImageQuality{format=" + format + ", quality=" + quality + "}";
    }
}
