// Stand-in for Glide's VideoDecoder under the name the app's registry copy uses: a frame of a video as a Bitmap,
// through the served VideoDecoder for the source's type (ParcelFileDescriptor, AssetFileDescriptor or ByteBuffer); the
// media initializer the copy hands it is kept, the served decoders bring their own.
package decoders;

import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

import decoding.Decoder;

public class FrameDecoder implements Decoder {
    public final Object initializer;
    private final ResourceDecoder parcel;
    private final ResourceDecoder asset;
    private final ResourceDecoder buffer;

    public FrameDecoder(BitmapPool bitmapPool, Object initializer) {
        this.initializer = initializer;
        this.parcel = VideoDecoder.parcel(bitmapPool);
        this.asset = VideoDecoder.asset(bitmapPool);
        this.buffer = VideoDecoder.byteBuffer(bitmapPool);
    }

    private ResourceDecoder forSource(Object source) {
        if (source instanceof ParcelFileDescriptor) {
            return parcel;
        }
        if (source instanceof AssetFileDescriptor) {
            return asset;
        }
        return source instanceof ByteBuffer ? buffer : null;
    }

    @Override
    public boolean handles(Object source, Options options) throws IOException {
        ResourceDecoder real = forSource(source);
        return real != null && real.handles(source, options);
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) throws IOException {
        return forSource(source).decode(source, width, height, options);
    }
}
