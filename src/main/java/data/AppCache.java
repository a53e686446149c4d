/*
 * The installed-app data the application object reads at start-up and frees on low memory, under
 * the name it uses: the same state as app.fileops.InstalledAppLoader's (the loader's executor and
 * busy flag, the cached app list, its icon and info caches, the launcher activity query).
 */
package data;

import android.content.pm.PackageManager;

import app.archive.Helper;
import app.fileops.InstalledAppLoader;
import app.sparse.SparseObjectMap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppCache {
    public static final ExecutorService executor = InstalledAppLoader.executor;
    public static final AtomicBoolean loading = InstalledAppLoader.loading;
    public static final ArrayList apps = InstalledAppLoader.cachedApps;
    public static final Helper iconCache = InstalledAppLoader.iconPool;
    public static final SparseObjectMap infoCache = InstalledAppLoader.categoryCache;

    private AppCache() {
    }

    public static List queryLauncherActivities(PackageManager pm) {
        return InstalledAppLoader.queryLauncherActivities(pm);
    }
}
