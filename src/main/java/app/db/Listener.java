/*
 * The download store and its progress callbacks as the downloader calls them: the task models
 * and their connection records by task id, and the events of a running download.
 */
package app.db;

import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.ArrayList;

public interface Listener {
    void updateProgress(int id, long offset, int index);

    void removeItems(int id);

    void onRetryFailure(int id, Exception e);

    void updateModel(FileDownloadModel model);

    void onStatus(int id);

    void clear();

    void add(ConnectionModel record);

    void removeById(int id);

    void onEvent(int id, String first, String second, long total);

    void onRetry(int id);

    void onDownloadProgress(int id, long soFar);

    void onBlockComplete(int id, int index, long start, long end, String path);

    void onDownloadError(int id, long soFar, Throwable error);

    ArrayList getItems(int id);

    boolean remove(int id);

    FileDownloadModel getModel(int id);

    void onRangeChanged(int id, int count);

    void onCompleted(int id, long total);
}
