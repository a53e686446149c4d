/*
 * Stand-in for FileDownloader's ConnectionModel (not served) under the name the download store
 * uses: one connection's share of a download task, from start to where it has got to (end); the
 * bytes done so far are end - start.
 */
package segments;

public class DownloadSegment {
    public int taskId;
    public long start;
    public long end;
}
