// Stands in for FileDownloader's FileDownloadUtils under a renamed name (the library is not
// served): the path join the download task uses, and two markers its callers read.
package app.util;

import java.io.File;

public final class DownloadUtils {
    /** Read by the download task before it builds the target path; nothing depends on its value. */
    public static final int LOADED = 0;
    /** Read by the download database before its queries; nothing depends on its value. */
    public static final int level = 0;

    private DownloadUtils() {
    }

    /** The path of name inside directory. */
    public static String joinPath(String directory, String name) {
        return directory + File.separator + name;
    }
}
