// Stands in for FileDownloader's utilities (com.liulishuo.filedownloader.util.FileDownloadUtils) under the name the callers use; the key is the library's MD5.
package app.download;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

public final class DownloadUtils {
    private DownloadUtils() {
    }

    /** The MD5 hex of the key, from which download ids are hashed. */
    public static String normalizeKey(String key) {
        return FileDownloadUtils.md5(key);
    }
}
