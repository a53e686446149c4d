// Stand-in for three Glide decoders R8 merged under the name the app's registry copy uses: (2, downsampler, array pool)
// StreamBitmapDecoder, (1, resource drawable decoder, bitmap pool) ResourceBitmapDecoder, (resources, decoder)
// BitmapDrawableDecoder; each hands on to the served decoder.
package decoders;

import android.content.res.Resources;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapDrawableDecoder;
import com.bumptech.glide.load.resource.bitmap.ResourceBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.StreamBitmapDecoder;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;

public class DecoderAdapter extends DelegatingDecoder {
    public DecoderAdapter(int kind, Object first, Object second) {
        super(kind == 2 ? new StreamBitmapDecoder(((Downsampler) first).real, (ArrayPool) second)
                : new ResourceBitmapDecoder((ResourceDrawableDecoder) first, (BitmapPool) second));
    }

    public DecoderAdapter(Resources resources, ResourceDecoder decoder) {
        super(new BitmapDrawableDecoder(resources, decoder));
    }
}
