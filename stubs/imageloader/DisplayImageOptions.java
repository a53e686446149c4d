// Stand-in for Universal Image Loader's DisplayImageOptions as the app's copy holds them: the values of the builder;
// toUil() makes the real options the served loader displays with.
package imageloader;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class DisplayImageOptions {
    public final int loadingImageRes;
    public final int emptyImageRes;
    public final int failImageRes;
    public final boolean cacheInMemory;
    public final boolean cacheOnDisk;
    public final int scaleType;
    public final Bitmap.Config bitmapConfig;

    public DisplayImageOptions(DisplayOptionsBuilder builder) {
        this.loadingImageRes = builder.loadingImageRes;
        this.emptyImageRes = builder.emptyImageRes;
        this.failImageRes = builder.failImageRes;
        this.cacheInMemory = builder.cacheInMemory;
        this.cacheOnDisk = builder.cacheOnDisk;
        this.scaleType = builder.scaleType;
        this.bitmapConfig = builder.bitmapConfig;
    }

    /** The same values given one by one, for the app's other spelling of these options (app.core3.DisplayOptions). */
    protected DisplayImageOptions(int loadingImageRes, int emptyImageRes, int failImageRes, boolean cacheInMemory,
                                  boolean cacheOnDisk, int scaleType, Bitmap.Config bitmapConfig) {
        this.loadingImageRes = loadingImageRes;
        this.emptyImageRes = emptyImageRes;
        this.failImageRes = failImageRes;
        this.cacheInMemory = cacheInMemory;
        this.cacheOnDisk = cacheOnDisk;
        this.scaleType = scaleType;
        this.bitmapConfig = bitmapConfig;
    }

    public com.nostra13.universalimageloader.core.DisplayImageOptions toUil() {
        ImageScaleType[] types = ImageScaleType.values();
        return new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
                .showImageOnLoading(loadingImageRes)
                .showImageForEmptyUri(emptyImageRes)
                .showImageOnFail(failImageRes)
                .cacheInMemory(cacheInMemory)
                .cacheOnDisk(cacheOnDisk)
                .imageScaleType(types[Math.max(0, Math.min(scaleType, types.length - 1))])
                .bitmapConfig(bitmapConfig != null ? bitmapConfig : Bitmap.Config.ARGB_8888)
                .build();
    }
}
