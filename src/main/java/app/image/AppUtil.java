/*
 * The shared image loader as the file list adapters use it: Universal Image Loader's loader
 * (imageloader.ImageLoader), displaying with the app's display options turned into the real ones.
 */
package app.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import imageloader.ImageLoader;

public final class AppUtil {
    private static volatile AppUtil instance;

    public final ImageLoader loader = ImageLoader.getInstance();

    private AppUtil() {
    }

    public static AppUtil getInstance() {
        if (instance == null) {
            synchronized (AppUtil.class) {
                if (instance == null) {
                    instance = new AppUtil();
                }
            }
        }
        return instance;
    }

    public void displayImage(String uri, ImageView imageView, DisplayOptions options) {
        loader.displayImage(uri, imageView, toUil(options));
    }

    private static DisplayImageOptions toUil(DisplayOptions options) {
        if (!(options instanceof app.core3.DisplayOptions)) {
            return null;
        }
        app.core3.DisplayOptions o = (app.core3.DisplayOptions) options;
        ImageScaleType[] types = ImageScaleType.values();
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(o.loadingImageRes)
                .showImageForEmptyUri(o.emptyUriImageRes)
                .showImageOnFail(o.failImageRes)
                .cacheInMemory(o.cacheInMemory)
                .cacheOnDisk(o.cacheOnDisk)
                .imageScaleType(types[Math.max(0, Math.min(o.scaleType, types.length - 1))])
                .bitmapConfig(o.bitmapConfig != null ? o.bitmapConfig : Bitmap.Config.ARGB_8888)
                .build();
    }
}
