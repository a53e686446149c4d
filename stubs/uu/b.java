/*
 * Stand-in for Universal Image Loader's UnlimitedDiskCache under the short name b: the image disk
 * cache in the given folder, with no size limit. It is the real cache.
 */
package uu;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;

import java.io.File;

public class b extends UnlimitedDiskCache {
    public b(File cacheDir) {
        super(cacheDir);
    }
}
