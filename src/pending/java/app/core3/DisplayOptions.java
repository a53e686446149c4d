/*
 * How an image is shown: the images for loading, an empty uri and failure (resource ids, 0 for
 * none), caching in memory and on disk, the scale type, the display delay, whether loading runs on
 * the calling thread, the displayer and the bitmap config.
 */
package app.core3;

import android.graphics.Bitmap;

public class DisplayOptions implements app.image.DisplayOptions {
    public final int loadingImageRes;
    public final int emptyUriImageRes;
    public final int failImageRes;
    public final boolean cacheInMemory;
    public final boolean cacheOnDisk;
    public final int scaleType;
    public final int displayDelay;
    public final boolean syncLoading;
    public final Object displayer;
    public final Bitmap.Config bitmapConfig;

    public DisplayOptions(DisplayOptionsBuilder builder) {
        this.loadingImageRes = first(builder.loadingImageRes, builder.imageOnLoading, builder.loadingImage);
        this.emptyUriImageRes = first(builder.emptyImageRes, builder.imageForEmptyUri, builder.emptyImage);
        this.failImageRes = first(builder.failImageRes, builder.imageOnFail, builder.failImage);
        this.cacheInMemory = builder.cacheInMemory;
        this.cacheOnDisk = builder.cacheOnDisk;
        this.scaleType = first(builder.imageScaleType, builder.scaleMode, builder.scaleType);
        this.displayDelay = builder.displayDelay;
        this.syncLoading = builder.syncLoading;
        this.displayer = builder.displayer != null ? builder.displayer : new Object();
        this.bitmapConfig = builder.config;
    }

    private static int first(int a, int b, int c) {
        return a != 0 ? a : (b != 0 ? b : c);
    }
}
