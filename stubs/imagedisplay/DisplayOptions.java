// Stand-in for Universal Image Loader's DisplayImageOptions under another name of the app's copy, with its Builder filled
// field by field (the images for an empty uri, while loading and on failure, the caches, EXIF, the scale type) and
// bitmapConfig(); build() gives the same options as imageloader.DisplayImageOptions, whose toUil() makes the served ones.
package imagedisplay;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class DisplayOptions extends imageloader.DisplayImageOptions {
    public final boolean considerExifParams;

    public DisplayOptions(Builder builder) {
        super(builder.imageResOnLoading, builder.imageResForEmptyUri, builder.imageResOnFail, builder.cacheInMemory,
                builder.cacheOnDisk, builder.imageScaleType.ordinal(), builder.bitmapConfig);
        this.considerExifParams = builder.considerExifParams;
    }

    public static class Builder {
        public int imageResOnLoading;
        public int imageResForEmptyUri;
        public int imageResOnFail;
        public boolean cacheInMemory;
        public boolean cacheOnDisk;
        public boolean considerExifParams;
        public ImageScaleType imageScaleType = ImageScaleType.IN_SAMPLE_POWER_OF_2;
        public Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

        public Builder bitmapConfig(Bitmap.Config config) {
            this.bitmapConfig = config;
            return this;
        }

        public DisplayOptions build() {
            return new DisplayOptions(this);
        }
    }
}
