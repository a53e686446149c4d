/*
 * Stand-in for FileDownloader's download service proxy interface (IFileDownloadServiceProxy) in
 * the app's renamed copy, with the members app.ui3.MultiHandler (kind 16) hands on: start a
 * download, pause or clear a task, read its status, bind the service, clear all, idle/connected.
 */
package downloader;

import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

public interface DownloadDao {
    boolean clearTask(int id);

    boolean isConnected();

    byte getStatus(int id);

    boolean start(String url, String path, boolean pathAsDirectory, FileDownloadHeader header);

    void bind(Context context);

    void clearAll();

    boolean isIdle();

    boolean pauseTask(int id);
}
