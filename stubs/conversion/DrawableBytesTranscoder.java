// Stand-in for Glide's DrawableBytesTranscoder under the name the app's registry copy uses: hands on to the served
// transcoder.
package conversion;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class DrawableBytesTranscoder implements ResourceTranscoder {
    private final ResourceTranscoder real;

    public DrawableBytesTranscoder(BitmapPool bitmapPool, ResourceTranscoder bitmapBytes, ResourceTranscoder gifBytes) {
        this.real = new com.bumptech.glide.load.resource.transcode.DrawableBytesTranscoder(bitmapPool, bitmapBytes, gifBytes);
    }

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        return real.transcode(toTranscode, options);
    }
}
