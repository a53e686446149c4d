// Stand-in for Glide's GifDecoder under the name the app's registry copy uses: the served interface.
package frames;

import com.bumptech.glide.gifdecoder.GifDecoder;

public interface FrameSequence extends GifDecoder {
}
