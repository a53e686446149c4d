/*
 * Callback for a scan: onFilesFound reports the found files and their total size, and
 * onScanFinished reports the directory results and timing.
 */
package app.filebrowser2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface ScanCallback {
    void onFilesFound(ArrayList visited, ArrayList pending, long rootSize, int totalCount);

    void onScanFinished(HashMap dirFiles, ArrayList pendingDirs, List threadDirs,
            List emptyDirs, List deniedDirs, long rootSize, long latestModified, long elapsedMs);
}
