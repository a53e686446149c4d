package au;

import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.ArrayList;

/**
 * The download records store: one row per download (table filedownloader) and one row per
 * connection of a download split into parts (table filedownloaderConnection). Status codes are
 * the downloader's: 2 connected, 3 progress, 5 retry, -1 error, -2 paused.
 */
public interface a {

    /** Stores the current offset of one connection of a download. */
    void A(int id, long currentOffset, int connectionIndex);

    /** Removes all connection rows of the download. */
    void B(int id);

    /** Marks the download for a retry after the given error. */
    void D(int id, Exception ex);

    /** Updates the download's row, or inserts it when there is none. */
    void F(FileDownloadModel downloadModel);

    /** Told that the download's task starts. */
    void b(int id);

    /** Empties both tables. */
    void clear();

    /** Adds a connection row. */
    void d(gu.a connection);

    /** The download completed: its row is no longer kept. */
    void e(int id);

    /** The download connected: its total size, etag and file name. */
    void f(int id, String etag, String filename, long total);

    /** Told that the download waits to start. */
    void j(int id);

    /** Progress: the bytes received so far. */
    void l(int id, long soFar);

    /** Progress, total, etag and connection count of a download resumed from an old record. */
    void m(int id, int connectionCount, long curr, long to, String etag);

    /** The download failed with the given error after soFar bytes. */
    void p(int id, long soFar, Throwable ex);

    /** The connection rows of the download. */
    ArrayList q(int id);

    /** Removes the download's row; true when there was one. */
    boolean remove(int id);

    /** The download's record, or null. */
    FileDownloadModel s(int id);

    /** Stores the number of connections of the download. */
    void t(int id, int count);

    /** The download paused after sofar bytes. */
    void u(int id, long sofar);
}
