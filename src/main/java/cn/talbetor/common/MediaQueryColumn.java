/*
 * The app package whose icon marks a folder: from the path (the folder below Android/data or
 * Android/obb) or from the folder's name (see AppDirResolver).
 */
package cn.talbetor.common;

public final class MediaQueryColumn {

    private MediaQueryColumn() {
    }

    public static String indicatorForPath(String path) {
        return AppDirResolver.packageFromPath(path);
    }

    public static String indicatorForName(String name) {
        return AppDirResolver.packageFromName(name);
    }
}
