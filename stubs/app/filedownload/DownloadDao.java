/*
 * Stands in for FileDownloader's service proxy (com.liulishuo.filedownloader), under the name the
 * task launcher copy in app.dispatch3.TaskRunner uses: starts a download in the download service.
 */
package app.filedownload;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

public interface DownloadDao {
    boolean startDownload(String url, String path, boolean pathAsDirectory, FileDownloadHeader header);
}
