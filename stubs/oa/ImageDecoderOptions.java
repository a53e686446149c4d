// Stand-in for Glide's GifOptions under the name the app's module uses (oa is the copy's gif package): DECODE_FORMAT
// is the served GifOptions.DECODE_FORMAT.
package oa;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.gif.GifOptions;

public final class ImageDecoderOptions {
    public static final Option<DecodeFormat> DECODE_FORMAT = GifOptions.DECODE_FORMAT;

    private ImageDecoderOptions() {
    }
}
