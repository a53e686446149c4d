// Stand-in for two Glide decoders R8 merged under the name the app's registry copy uses: (parsers, buffer GIF decoder,
// array pool) hands on to the served StreamGifDecoder; (parsers, array pool), a later Glide's ImageDecoder-based
// AssetFileDescriptor bitmap decoder, has no served counterpart in Glide 4.16, so it handles nothing and Glide goes on
// to the next decoder.
package adapters;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.StreamGifDecoder;

import java.util.List;

import decoders.DelegatingDecoder;

public class DecoderBridge extends DelegatingDecoder {
    public DecoderBridge(List parsers, ArrayPool arrayPool) {
        super(null);
    }

    public DecoderBridge(List parsers, ResourceDecoder bufferDecoder, ArrayPool arrayPool) {
        super(new StreamGifDecoder(parsers, bufferDecoder, arrayPool));
    }
}
