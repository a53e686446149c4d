// Stands in for FileDownloader's FileDownloadUtils path helpers under the name the callers use (the app carries its own copy of the
// download manager); hands on to the real library.
package downloadutil;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

public final class DownloadPaths {
    /** Read by callers before a task starts; the value itself is not used. */
    public static final int defaultValue = 0;

    private DownloadPaths() {
    }

    public static String parentPath(String path) {
        return FileDownloadUtils.getParent(path);
    }

    public static String tempPath(String targetPath) {
        return FileDownloadUtils.getTempPath(targetPath);
    }
}
