/*
 * Stand-in for androidx.exifinterface's ExifInterface under its short name g_2: b reads a tag's
 * value, n the embedded thumbnail's bytes and o the thumbnail as a bitmap; each hands on to the
 * real ExifInterface.
 */
package p1;

import android.graphics.Bitmap;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

public final class g_2 {
    public final ExifInterface exif;

    public g_2(String filename) throws IOException {
        this.exif = new ExifInterface(filename);
    }

    public String b(String tag) {
        return exif.getAttribute(tag);
    }

    public byte[] n() {
        return exif.getThumbnail();
    }

    public Bitmap o() {
        return exif.getThumbnailBitmap();
    }
}
