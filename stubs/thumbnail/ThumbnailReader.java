/*
 * Stand-in for the platform's ExifInterface under the name the callers use, read for the
 * thumbnail an image file carries: its bytes and its bitmap (null when there is none). It is the
 * platform class.
 */
package thumbnail;

import android.graphics.Bitmap;
import android.media.ExifInterface;

import java.io.IOException;

public class ThumbnailReader extends ExifInterface {
    public ThumbnailReader(String path) throws IOException {
        super(path);
    }

    public byte[] readThumbnailBytes() {
        return getThumbnailBytes();
    }

    public Bitmap readThumbnailBitmap() {
        return getThumbnailBitmap();
    }
}
