/* Stand-in for Universal Image Loader's ImageLoader under the name the thumbnail loaders use: the shared loader (imageloader.ImageLoader); getMemoryCache hands on to it (null until the loader is set up). */
package app.imageload;

import app.imagecache.BitmapMemoryCache;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

import imageloader.ImageLoader;

public class ThumbImageLoader {
    private static volatile ThumbImageLoader instance;

    public final ImageLoader loader;

    public ThumbImageLoader(ImageLoader loader) {
        this.loader = loader;
    }

    public static ThumbImageLoader getInstance() {
        if (instance == null) {
            synchronized (ThumbImageLoader.class) {
                if (instance == null) {
                    instance = new ThumbImageLoader(ImageLoader.getInstance());
                }
            }
        }
        return instance;
    }

    public BitmapMemoryCache getMemoryCache() {
        if (!loader.isInited()) {
            return null;
        }
        MemoryCache cache = loader.getMemoryCache();
        return cache != null ? new BitmapMemoryCache(cache) : null;
    }
}
