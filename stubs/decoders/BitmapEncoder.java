// Stand-in for Glide's BitmapEncoder under the name the app's registry copy uses: the served encoder.
package decoders;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public class BitmapEncoder extends com.bumptech.glide.load.resource.bitmap.BitmapEncoder {
    public BitmapEncoder(ArrayPool arrayPool) {
        super(arrayPool);
    }
}
