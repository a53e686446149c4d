/*
 * How the SFTP service's QR notification picture is compressed: format and quality (0-100). The
 * same settings as imaging.CompressOptions of the HTTP service's notification.
 */
package cw;

import android.graphics.Bitmap;

public final class CompressOptions {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public CompressOptions(Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }
}
