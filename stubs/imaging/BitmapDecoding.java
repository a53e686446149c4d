/*
 * Stand-in for Glide's stream decode step under the name the callers use: decodes the stream into
 * a bitmap with the given options; the image reader passed last is only held by the caller.
 */
package imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.InputStream;

public final class BitmapDecoding {
    private BitmapDecoding() {
    }

    public static Bitmap decodeStream(InputStream stream, BitmapFactory.Options options, Object reader) {
        return BitmapFactory.decodeStream(stream, null, options);
    }
}
