// Stand-in for a later Glide's ImageDecoder-based ParcelFileDescriptor bitmap decoder under the name the app's
// registry copy uses: the served Glide 4.16 has none, so it handles nothing and Glide goes on to the next decoder.
package decoders;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.util.List;

public class DescriptorDecoder extends DelegatingDecoder {
    public DescriptorDecoder(List parsers, ArrayPool arrayPool) {
        super(null);
    }
}
