/*
 * Stand-in for Universal Image Loader's ImageLoader.getInstance() under the name the app list
 * adapter of AllAppFragment calls with its result unused (the other version of that adapter,
 * UserAppsFragment.AppAdapter, keeps the instance in a field): makes sure the loader singleton
 * exists, through the real library.
 */
package support;

import com.nostra13.universalimageloader.core.ImageLoader;

public final class SupportInit {
    private SupportInit() {
    }

    public static void ensureInitialized() {
        ImageLoader.getInstance();
    }
}
