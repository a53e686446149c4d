// Stand-in for Glide's StreamEncoder under the name the app's registry copy uses: the served encoder.
package streams;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public class StreamEncoder extends com.bumptech.glide.load.model.StreamEncoder {
    public StreamEncoder(ArrayPool arrayPool) {
        super(arrayPool);
    }
}
