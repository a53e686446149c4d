/*
 * Result of the file type statistics shown on the main page: for each kind of file (empty, big,
 * image, video, audio, APK, archive, document, redundant) how many were found and their total
 * size in bytes (empty files have only a count).
 */
package stats;

public class FileInfo2 {
    public long emptyCount;
    public long bigCount;
    public long bigSize;
    public long imageCount;
    public long imageSize;
    public long videoCount;
    public long videoSize;
    public long audioCount;
    public long audioSize;
    public long apkCount;
    public long apkSize;
    public long archiveCount;
    public long archiveSize;
    public long docCount;
    public long docSize;
    public long redundantCount;
    public long redundantSize;
}
