// Stand-in for Glide's GifDrawableBytesTranscoder under the name the app's registry copy uses (kind 1 of an R8 merged
// class): hands on to the served transcoder.
package animationbytes;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class AnimationBytesTranscoder implements ResourceTranscoder {
    public final int kind;
    private final ResourceTranscoder real = new GifDrawableBytesTranscoder();

    public AnimationBytesTranscoder(int kind) {
        this.kind = kind;
    }

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        return real.transcode(toTranscode, options);
    }
}
