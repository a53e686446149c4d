/*
 * Path helpers of the download list: join puts a file name under a directory path. mode is the
 * path mode read along with a task's location (0, the plain one).
 */
package pathutil;

import java.io.File;

public final class PathUtils {
    public static int mode;

    private PathUtils() {
    }

    public static String join(String directory, String fileName) {
        return directory + File.separator + fileName;
    }
}
