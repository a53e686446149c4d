/*
 * The path shown for an entry of the app usage tree: an app's entries (FileInfo.pkg set) under
 * the phone sign, "/\ud83d\udcf1/<package>" for the app and "/\ud83d\udcf1/<package>/<file>" for
 * its files; any other entry by its own path.
 */
package uf45;

import app.cache.scan.FileInfo;

public final class PathUtil {
    private static final String APPS = "/\ud83d\udcf1/";

    private PathUtil() {
    }

    public static String displayPath(FileInfo info) {
        if (info.pkg == null) {
            return info.getPath();
        }
        return info.isDir ? APPS + info.pkg : APPS + info.pkg + "/" + info.name;
    }
}
