/*
 * Stands in for androidx.exifinterface's ExifInterface under the name the image screens use: the
 * EXIF attributes of an image file, its orientation and its embedded thumbnail, handed on to
 * ExifInterface.
 */
package exif;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

public class ThumbnailLoader {
    public final ExifInterface exif;

    public ThumbnailLoader(String path) throws IOException {
        this.exif = new ExifInterface(path);
    }

    public String getAttribute(String tag) {
        return exif.getAttribute(tag);
    }

    public void setAttribute(String tag, String value) {
        exif.setAttribute(tag, value);
    }

    public void saveAttributes() throws IOException {
        exif.saveAttributes();
    }

    /** The EXIF orientation (1 normal ... 8), 0 when the file has none. */
    public int getExifOrientation() {
        return exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
    }

    /** The embedded thumbnail's bytes, null when there is none. */
    public byte[] getThumbnail() {
        return exif.getThumbnail();
    }

    /** The embedded thumbnail decoded, null when there is none. */
    public android.graphics.Bitmap getThumbnailBitmap() {
        return exif.getThumbnailBitmap();
    }
}
