// Stand-in for Glide's ImageReader under the name the callers use (the app's copy of Glide): decodes the image it
// reads into a bitmap with the given options; reads its type (readImageType), its orientation (readOrientation) and
// whether it carries the parsers' feature (hasFeature); stopGrowingBuffers ends the growth of its read buffers.
// Implementers that read no header keep the defaults (unknown type and orientation, no feature).
package imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface ImageSource {
    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    default ImageHeaderParser.ImageType readImageType() throws IOException {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    default int readOrientation() throws IOException {
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    default boolean hasFeature() throws IOException {
        return false;
    }

    default void stopGrowingBuffers() {
    }
}
