/*
 * How an image is shown: the images for loading, an empty uri and failure (resource ids, 0 for
 * none), caching in memory and on disk, the scale type, the display delay, whether loading runs on
 * the calling thread, the displayer and the bitmap config. It is the image loader's options
 * (imageloader.DisplayImageOptions), which hold the values the loader displays with.
 */
package app.core3;

import android.graphics.Bitmap;

public class DisplayOptions extends imageloader.DisplayImageOptions implements app.image.DisplayOptions {
    public final int emptyUriImageRes;
    public final int displayDelay;
    public final boolean syncLoading;
    public final Object displayer;

    public DisplayOptions(DisplayOptionsBuilder builder) {
        super(first(builder.loadingImageRes, builder.imageOnLoading, builder.loadingImage),
                first(builder.emptyImageRes, builder.imageForEmptyUri, builder.emptyImage),
                first(builder.failImageRes, builder.imageOnFail, builder.failImage),
                builder.cacheInMemory, builder.cacheOnDisk,
                first(builder.imageScaleType, builder.scaleMode, builder.scaleType), builder.config);
        this.emptyUriImageRes = emptyImageRes;
        this.displayDelay = builder.displayDelay;
        this.syncLoading = builder.syncLoading;
        this.displayer = builder.displayer != null ? builder.displayer : new Object();
    }

    private static int first(int a, int b, int c) {
        return a != 0 ? a : (b != 0 ? b : c);
    }
}
