/*
 * Stands in for Glide's BitmapEncoder under the name the drawable encoder uses: writes a bitmap
 * resource to a file, handing on to Glide's encoder. Options that are not Glide's own (the app's
 * renamed options) count as the defaults.
 */
package encoder;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;

public class BitmapFileEncoder {
    public final BitmapEncoder encoder;

    public BitmapFileEncoder(BitmapEncoder encoder) {
        this.encoder = encoder;
    }

    @SuppressWarnings("unchecked")
    public boolean encodeBitmapToFile(Object resource, java.io.File file, Object options) {
        Options glideOptions = options instanceof Options ? (Options) options : new Options();
        return encoder.encode((Resource<Bitmap>) resource, file, glideOptions);
    }
}
