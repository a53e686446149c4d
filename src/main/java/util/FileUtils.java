/*
 * File name helpers under the name the Dropbox list uses: the suffix of a name (as
 * app.core.FileUtil2.getSuffix gives it) and its MIME type or coarse category (as
 * app.core.FileActions.getMimeType gives it).
 */
package util;

import app.core.FileActions;
import app.core.FileUtil2;

public final class FileUtils {
    private FileUtils() {
    }

    public static String getSuffix(String name) {
        return FileUtil2.getSuffix(name);
    }

    public static String getMimeType(String name, boolean fast) {
        return FileActions.getMimeType(name, fast);
    }
}
