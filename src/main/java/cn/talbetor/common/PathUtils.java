/*
 * The root folder the file screens start from: external storage when it may be used, "/"
 * otherwise (see FileActions.getDefaultRootPath).
 */
package cn.talbetor.common;

import app.core.FileActions;

public final class PathUtils {
    private PathUtils() {
    }

    public static String getRootPath() {
        return FileActions.getDefaultRootPath();
    }
}
