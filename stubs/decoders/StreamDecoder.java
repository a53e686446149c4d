// Stand-in for a later Glide's ImageDecoder-based InputStream bitmap decoder under the name the app's registry copy
// uses: hands on to the served InputStreamBitmapImageDecoderResourceDecoder (the copy's flags have no served use).
package decoders;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.InputStreamBitmapImageDecoderResourceDecoder;

import java.util.List;

public class StreamDecoder extends DelegatingDecoder {
    public StreamDecoder(List parsers, boolean a, ArrayPool arrayPool, boolean b, boolean c, boolean preferDescriptors) {
        super(new InputStreamBitmapImageDecoderResourceDecoder());
    }
}
