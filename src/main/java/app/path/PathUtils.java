package app.path;

import app.core.FileActions;

/**
 * Path tests for deciding whether a path needs root access; the same tests as FileActions'.
 */
public final class PathUtils {
    private PathUtils() {
    }

    public static boolean isSystemPath(String path) {
        return FileActions.isSystemPath(path);
    }

    public static boolean isRootChild(String path) {
        return FileActions.isRootChild(path);
    }

    public static boolean isSdcardPath(String path) {
        return FileActions.isSdcardPath(path);
    }
}
