// Stand-in for a later Glide's ImageDecoder-based bitmap decoders under the name the app's registry copy uses: the
// ByteBuffer one hands on to the served ByteBufferBitmapImageDecoderResourceDecoder; the Uri one (built from a
// Context) has no served counterpart in Glide 4.16, so it handles nothing and Glide goes on to the next decoder.
package decoders;

import android.content.Context;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapImageDecoderResourceDecoder;

import java.util.List;

public class PlatformDecoder extends DelegatingDecoder {
    public PlatformDecoder(List parsers, ArrayPool arrayPool, boolean flag, boolean preferDescriptors) {
        super(new ByteBufferBitmapImageDecoderResourceDecoder());
    }

    public PlatformDecoder(Context context, boolean preferDescriptors) {
        super(null);
    }
}
