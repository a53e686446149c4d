/*
 * Stand-in for Universal Image Loader's ImageLoaderConfiguration under its short name: k is the
 * memory cache of decoded bitmaps, real the served configuration that the loader is initialised
 * with. Built by the short-named builder g_2.
 */
package zu;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public final class i {
    public final MemoryCache k;
    public final ImageLoaderConfiguration real;

    public i(MemoryCache k, ImageLoaderConfiguration real) {
        this.k = k;
        this.real = real;
    }
}
