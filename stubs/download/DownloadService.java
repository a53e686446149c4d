/*
 * Stand-in for FileDownloader's service link (IFileDownloadServiceProxy) in the app's renamed
 * copy, as the task launcher starts a download through it: url, target path (a folder when
 * pathAsDirectory) and request headers; true when the service took the task.
 */
package download;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

public interface DownloadService {
    boolean start(String url, String path, boolean pathAsDirectory, FileDownloadHeader header);
}
