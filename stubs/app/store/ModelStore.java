/*
 * Stands in for FileDownloader's download database (FileDownloadDatabase) under the name and the
 * member names the app's database implements: the download model rows and their state changes.
 */
package app.store;

import com.liulishuo.filedownloader.model.FileDownloadModel;

public interface ModelStore {
    void onStarted(int id);

    FileDownloadModel findModel(int id);

    void updateModel(FileDownloadModel model);

    boolean remove(int id);

    void clear();

    void updateConnection(int id, int connectionCount, long sofar, long total, String etag);

    void updateFileInfo(int id, String etag, String filename, long total);

    void updateProgress(int id, long sofar);

    void onError(int id, long sofar, Throwable throwable);

    void updateError(int id, Exception exception);

    void markCancelled(int identifier, long soFarBytes);

    void onPaused(int id);

    void onRemoved(int id);

    void onProgress(int id, long offset, int index);
}
