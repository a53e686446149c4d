// Stand-in for three Glide bitmap decoders R8 merged under the name the app's registry copy uses, told apart by kind:
// 0 ByteBufferBitmapDecoder and 1 ParcelFileDescriptorBitmapDecoder over a Downsampler, 2 GifFrameResourceDecoder over
// a bitmap pool; each hands on to the served decoder.
package decoders;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.ParcelFileDescriptorBitmapDecoder;
import com.bumptech.glide.load.resource.gif.GifFrameResourceDecoder;

public class BitmapDecoder extends DelegatingDecoder {
    public BitmapDecoder(int kind, Object arg) {
        super(make(kind, arg));
    }

    private static ResourceDecoder make(int kind, Object arg) {
        switch (kind) {
            case 0:
                return new ByteBufferBitmapDecoder(((Downsampler) arg).real);
            case 1:
                return new ParcelFileDescriptorBitmapDecoder(((Downsampler) arg).real);
            default:
                return new GifFrameResourceDecoder((BitmapPool) arg);
        }
    }
}
