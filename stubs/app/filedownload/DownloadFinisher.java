/*
 * Stands in for a FileDownloader callback that completes a finished download, under the name
 * app.dispatch3.TaskRunner uses.
 */
package app.filedownload;

public interface DownloadFinisher {
    void finish();
}
