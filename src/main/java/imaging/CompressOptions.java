/*
 * How HttpService's QR notification picture is compressed: format and quality (0-100).
 */
package imaging;

import android.graphics.Bitmap;

public final class CompressOptions {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public CompressOptions(Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    @Override
    public String toString() {
        return "CompressOptions{format=" + format + ", quality=" + quality + "}";
    }
}
