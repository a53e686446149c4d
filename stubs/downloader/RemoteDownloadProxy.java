/*
 * Stand-in for FileDownloader's link to the download service in its own process (FileDownloadServiceUIGuard) in the app's renamed copy. Each call is handed on to
 * the served library's service proxy (FileDownloadServiceProxy.getImpl()), which itself picks the
 * in-process or the separate-process link from the library's own settings; a start uses the
 * library's task defaults (100 progress callbacks, 10 ms apart, no retry, no forced re-download,
 * any network).
 */
package downloader;

import android.content.Context;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadServiceProxy;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.model.FileDownloadModel;

public class RemoteDownloadProxy implements DownloadDao, download.DownloadService {

    @Override
    public boolean clearTask(int id) {
        return FileDownloadServiceProxy.getImpl().clearTaskData(id);
    }

    @Override
    public boolean isConnected() {
        return FileDownloadServiceProxy.getImpl().isConnected();
    }

    @Override
    public byte getStatus(int id) {
        return FileDownloadServiceProxy.getImpl().getStatus(id);
    }

    @Override
    public boolean start(String url, String path, boolean pathAsDirectory, FileDownloadHeader header) {
        return FileDownloadServiceProxy.getImpl().start(url, path, pathAsDirectory,
                FileDownloadModel.DEFAULT_CALLBACK_PROGRESS_TIMES,
                BaseDownloadTask.DEFAULT_CALLBACK_PROGRESS_MIN_INTERVAL_MILLIS,
                0, false, header, false);
    }

    @Override
    public void bind(Context context) {
        FileDownloadServiceProxy.getImpl().bindStartByContext(context);
    }

    @Override
    public void clearAll() {
        FileDownloadServiceProxy.getImpl().clearAllTaskData();
    }

    @Override
    public boolean isIdle() {
        return FileDownloadServiceProxy.getImpl().isIdle();
    }

    @Override
    public boolean pauseTask(int id) {
        return FileDownloadServiceProxy.getImpl().pause(id);
    }
}
