/*
 * Stand-in for FileDownloader's one-connection worker (DownloadRunnable) in the app's renamed
 * copy, with what the download manager touches when it pauses a task: cancelled, and the
 * fetch-data step (writer) it is running, which is stopped too.
 */
package downloader;

public class SegmentWorker {
    public volatile boolean cancelled;
    public SegmentWriter writer;
}
