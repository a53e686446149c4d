// Stand-in for Glide's Downsampler option keys under the name the app's module uses: DECODE_FORMAT is the served
// Downsampler.DECODE_FORMAT.
package ka;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

public final class BitmapDecoderOptions {
    public static final Option<DecodeFormat> DECODE_FORMAT = Downsampler.DECODE_FORMAT;

    private BitmapDecoderOptions() {
    }
}
