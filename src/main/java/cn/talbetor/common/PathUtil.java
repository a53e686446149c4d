/*
 * A path without its trailing slash (see FileUtil.normalizePath), so one archive gets one temp
 * folder however its path was written.
 */
package cn.talbetor.common;

public final class PathUtil {
    private PathUtil() {
    }

    public static String normalizePath(String path) {
        return FileUtil.normalizePath(path);
    }
}
