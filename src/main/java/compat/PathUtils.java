/*
 * Path checks under the name Whale uses: isLocalPath (an absolute file-system path) and the path
 * separator pattern.
 */
package compat;

import app.core.FileActions;
import app.core.FileUtil2;

import java.util.regex.Pattern;

public abstract class PathUtils {
    public static final Pattern pattern = FileActions.slashPattern;

    public static boolean isLocalPath(String path) {
        return FileUtil2.isLocalPath(path);
    }
}
