/*
 * Listener of a scan: the folder scan reports its progress (updateProgress), the built tree
 * (onTreeBuilt) and the grouped result (showProgress); a capture scan hands on each request
 * (onScanRequest). Every report is optional, so a listener overrides only those it takes.
 */
package scan;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface ScanListener {
    default void showProgress(List files, ArrayList folders, ArrayList fileGroups, ArrayList folderGroups,
            List subFolders, List otherItems, app.cache.scan.FileTree tree, Map firstMap, Map secondMap) {
    }

    default void onTreeBuilt(app.cache.scan.FileTree tree) {
    }

    default void updateProgress(app.cache.scan.FileInfo info, int folderCount, int fileCount, long bytes) {
    }

    default void onScanRequest(ScanRequest request) {
    }
}
