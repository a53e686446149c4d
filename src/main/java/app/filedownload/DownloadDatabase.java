package app.filedownload;

import app.ui3.MultiHandler;

/**
 * Holds the handler through which downloads reach the download service: its delegate is the
 * DownloadDao that starts them, and it pauses them by id.
 */
public final class DownloadDatabase {
    public static MultiHandler HANDLER;

    private DownloadDatabase() {
    }
}
