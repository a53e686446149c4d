/*
 * Told how a folder scan goes: onProgress with the files counted so far, their size and the
 * folders done; onFilesCollected once at the end with the files found, the files of each folder,
 * the app folders, the folders still being walked, the empty folders, the total size and the
 * latest modification time.
 */
package cn.talbetor.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface ScanCallback {
    void onProgress(int fileCount, long size, int dirCount);

    void onFilesCollected(List files, HashMap dirFiles, ArrayList dirApp, List dirInThread, List dirEmpty,
            long totalSize, long latestModified);
}
