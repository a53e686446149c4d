/*
 * Result of the file type statistics shown on the main page: for each kind of file (empty, big,
 * image, video, audio, APK, archive, document, redundant) how many were found and their total
 * size in bytes (empty files have only a count). It is the storage scan's FileTypeInfo as the home
 * page spells it (empty folders, large, image, video, audio, APK, zip, document and log files).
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

    public FileInfo2() {
    }

    public FileInfo2(app.cache.info.FileTypeInfo info) {
        emptyCount = info.emptyDirNum;
        bigCount = info.largeNum;
        bigSize = info.largeSize;
        imageCount = info.imageNum;
        imageSize = info.imageSize;
        videoCount = info.videoNum;
        videoSize = info.videoSize;
        audioCount = info.audioNum;
        audioSize = info.audioSize;
        apkCount = info.apkNum;
        apkSize = info.apkSize;
        archiveCount = info.zipNum;
        archiveSize = info.zipSize;
        docCount = info.docNum;
        docSize = info.docSize;
        redundantCount = info.logNum;
        redundantSize = info.logSize;
    }
}
