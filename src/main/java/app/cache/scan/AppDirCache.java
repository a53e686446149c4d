/*
 * Per-package app directories found by the scans, keyed by package name: dataDirs for
 * Android/data, secondaryDirs for Android/obb.
 */
package app.cache.scan;

import java.util.concurrent.ConcurrentHashMap;

public final class AppDirCache {
    public static final ConcurrentHashMap dataDirs = new ConcurrentHashMap();
    public static final ConcurrentHashMap secondaryDirs = new ConcurrentHashMap();

    private AppDirCache() {
    }
}
