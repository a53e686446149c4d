/*
 * Stands in for FileDownloader's lost-connection handler: the tasks waiting for the download
 * service to connect.
 */
package app.filedownload;

import java.util.ArrayList;

public class DownloadLauncher {
    private final ArrayList<DownloadInfo> waiting = new ArrayList<>();

    public synchronized boolean contains(DownloadInfo info) {
        return this.waiting.contains(info);
    }

    public synchronized void add(DownloadInfo info) {
        if (!this.waiting.contains(info)) {
            this.waiting.add(info);
        }
    }

    public synchronized void remove(DownloadInfo info) {
        this.waiting.remove(info);
    }
}
