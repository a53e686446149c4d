// Stand-in for the class R8 merged into Universal Image Loader's BaseImageDownloader: two ImageDecoder header callbacks
// of other kinds. a records in the flag whether the image is animated, as the viewer's own header callback does; b leaves
// the decoder's defaults. Neither sets a sample size.
package imageloader;

import android.graphics.ImageDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

public final class d_2 {
    private d_2() {
    }

    public static void a(AtomicBoolean animated, ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        if (info != null) {
            animated.set(info.isAnimated());
        }
    }

    public static void b(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
    }
}
