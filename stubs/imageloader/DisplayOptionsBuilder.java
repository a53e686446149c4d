// Stand-in for Universal Image Loader's DisplayImageOptions.Builder as the app's copy fills it, field by field: the
// placeholder, empty and failure images, the caches, the scale type (an ImageScaleType ordinal) and the bitmap config.
package imageloader;

import android.graphics.Bitmap;

public class DisplayOptionsBuilder {
    public int loadingImageRes;
    public int emptyImageRes;
    public int failImageRes;
    public boolean cacheInMemory;
    public boolean cacheOnDisk;
    public int scaleType = 3;
    public Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

    public DisplayOptionsBuilder bitmapConfig(Bitmap.Config config) {
        this.bitmapConfig = config;
        return this;
    }
}
