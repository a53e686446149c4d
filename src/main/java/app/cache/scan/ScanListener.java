/*
 * Callbacks from a scan: first the files found directly among the roots, then the grouped results,
 * directory lists, totals and elapsed time.
 */
package app.cache.scan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface ScanListener {
    void onFilesFound(ArrayList files, ArrayList items, long totalSize, int previousCount);

    void onScanFinished(HashMap groupedFiles, ArrayList dirs, List dirsInProgress, List emptyDirs, List deniedDirs, long totalSize, long latestModified, long elapsed);
}
