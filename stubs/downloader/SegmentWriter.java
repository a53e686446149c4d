/*
 * Stand-in for FileDownloader's fetch-data step (FetchDataTask) in the app's renamed copy, with
 * what the download manager touches when it pauses a task: stopped, set to make the step stop
 * writing.
 */
package downloader;

public class SegmentWriter {
    public volatile boolean stopped;
}
