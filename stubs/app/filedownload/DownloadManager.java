/*
 * Stands in for FileDownloader's entry point (com.liulishuo.filedownloader.FileDownloader): the one
 * instance and its launcher.
 */
package app.filedownload;

public final class DownloadManager {
    public static final DownloadManager INSTANCE = new DownloadManager();

    private final DownloadLauncher launcher = new DownloadLauncher();

    private DownloadManager() {
    }

    public DownloadLauncher getLauncher() {
        return this.launcher;
    }
}
