// Stand-in for Glide's ImageReader under the name the callers use (the app's copy of Glide): decodes the image it
// reads into a bitmap with the given options.
package imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public interface ImageSource {
    Bitmap decodeBitmap(BitmapFactory.Options options);
}
