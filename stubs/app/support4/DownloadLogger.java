/*
 * Stands in for FileDownloader's FileDownloadLog under the name the download code uses; each call
 * hands on to the FileDownloadLog method of its level (priority 6 error, 5 warn, 4 info, 3 debug,
 * else verbose).
 */
package app.support4;

import com.liulishuo.filedownloader.util.FileDownloadLog;

public final class DownloadLogger {
    private DownloadLogger() {
    }

    public static void warn(Object owner, String message, Object... args) {
        FileDownloadLog.w(owner, message, args);
    }

    public static void logDebug(Object owner, String message, Object... args) {
        FileDownloadLog.d(owner, message, args);
    }

    public static void log(Object owner, String message, Object... args) {
        FileDownloadLog.w(owner, message, args);
    }

    public static void log(int priority, Object owner, Throwable throwable, String message, Object... args) {
        switch (priority) {
            case 6:
                if (throwable != null) {
                    FileDownloadLog.e(owner, throwable, message, args);
                } else {
                    FileDownloadLog.e(owner, message, args);
                }
                return;
            case 5:
                FileDownloadLog.w(owner, message, args);
                return;
            case 4:
                FileDownloadLog.i(owner, message, args);
                return;
            case 3:
                FileDownloadLog.d(owner, message, args);
                return;
            default:
                FileDownloadLog.v(owner, message, args);
        }
    }
}
