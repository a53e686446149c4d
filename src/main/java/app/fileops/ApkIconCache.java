package app.fileops;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The APK icon cache as folder listings read it: apkPaths is InstalledAppLoader's map of install
 * paths to package names, and iconDir the folder InstalledAppLoader stores the "apkI_" icons in
 * (set each time it chooses that folder).
 */
public final class ApkIconCache {
    public static final ConcurrentHashMap apkPaths = InstalledAppLoader.pathToPackage;
    public static String iconDir = InstalledAppLoader.iconDir;

    private ApkIconCache() {
    }
}
