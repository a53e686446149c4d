/*
 * Stand-in for FileDownloader's FileDownloadHelper.inspectAndInflowDownloaded under the name the
 * callers use: whether a task's file is already downloaded (then its completion is posted), handed
 * on to the real helper.
 */
package util;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

public final class TaskChecks {
    private TaskChecks() {
    }

    public static boolean isDownloaded(int id, String path, boolean forceReDownload, boolean flowDirectly) {
        return FileDownloadHelper.inspectAndInflowDownloaded(id, path, forceReDownload, flowDirectly);
    }
}
