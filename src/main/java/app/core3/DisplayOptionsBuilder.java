/*
 * Builder of DisplayOptions. Callers set its fields directly; the loading, empty-uri and failure
 * images and the scale type each have several field names, and DisplayOptions takes whichever is
 * set.
 */
package app.core3;

import android.graphics.Bitmap;

public final class DisplayOptionsBuilder {
    public int loadingImageRes;
    public int imageOnLoading;
    public int loadingImage;
    public int emptyImageRes;
    public int imageForEmptyUri;
    public int emptyImage;
    public int failImageRes;
    public int imageOnFail;
    public int failImage;
    public boolean cacheInMemory;
    public boolean cacheOnDisk;
    public int scaleType = 3;
    public int scaleMode;
    public int imageScaleType;
    public int displayDelay;
    public boolean syncLoading;
    public Object displayer;
    public Bitmap.Config config = Bitmap.Config.ARGB_8888;

    public final DisplayOptionsBuilder bitmapConfig(Bitmap.Config config) {
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        this.config = config;
        return this;
    }

    public final DisplayOptionsBuilder setBitmapConfig(Bitmap.Config config) {
        return bitmapConfig(config);
    }

    public final DisplayOptionsBuilder cloneFrom(DisplayOptions options) {
        this.loadingImageRes = options.loadingImageRes;
        this.emptyImageRes = options.emptyUriImageRes;
        this.failImageRes = options.failImageRes;
        this.cacheInMemory = options.cacheInMemory;
        this.cacheOnDisk = options.cacheOnDisk;
        this.scaleType = options.scaleType;
        this.displayDelay = options.displayDelay;
        this.syncLoading = options.syncLoading;
        this.displayer = options.displayer;
        this.config = options.bitmapConfig;
        return this;
    }
}
