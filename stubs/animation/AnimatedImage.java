// Stand-in for Glide's GifDrawable under the name the app's registry copy uses: the served drawable.
package animation;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class AnimatedImage extends GifDrawable {
    public AnimatedImage(Context context, GifDecoder gifDecoder, Transformation<Bitmap> frameTransformation,
            int targetFrameWidth, int targetFrameHeight, Bitmap firstFrame) {
        super(context, gifDecoder, frameTransformation, targetFrameWidth, targetFrameHeight, firstFrame);
    }
}
