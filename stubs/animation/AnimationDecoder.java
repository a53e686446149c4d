// Stand-in for Glide's ByteBufferGifDecoder under the name the app's registry copy uses: hands on to the served
// decoder.
package animation;

import android.content.Context;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;

import java.util.List;

import decoders.DelegatingDecoder;

public class AnimationDecoder extends DelegatingDecoder {
    public AnimationDecoder(Context context, List parsers, BitmapPool bitmapPool, ArrayPool arrayPool) {
        super(new ByteBufferGifDecoder(context, parsers, bitmapPool, arrayPool));
    }
}
