// Stand-in for ML Kit's InputImage (not served) under the name the callers use: the picture a barcode scan reads,
// made from a file or content uri (fromUri decodes it; IOException when it can't be read), and its size in pixels.
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class ScanImage extends app.input.InputFrame {
    public final int width;
    public final int height;

    private ScanImage(Bitmap bitmap) {
        super(bitmap, 0);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }

    public static ScanImage fromUri(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("not an image: " + uri);
            }
            return new ScanImage(bitmap);
        }
    }
}
