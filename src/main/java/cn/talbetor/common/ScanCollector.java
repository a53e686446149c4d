/*
 * Collects the result of a fast folder visit (FastFileVisitor): onScanComplete gets the files
 * found, the files of each folder, the folders, the folders still being walked, the empty
 * folders, the total size and the latest modification time. It is the FileVisitListener the other
 * callers read the visitor's collector as, and hands that call on to onScanComplete.
 */
package cn.talbetor.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface ScanCollector extends FileVisitListener {
    void onScanComplete(List files, HashMap dirMap, ArrayList dirList, List dirInThread, List dirEmpty,
            long totalSize, long latestModified);

    @Override
    default void onVisitFinished(List files, HashMap dirMap, ArrayList dirList, List dirInThread, List dirEmpty,
            long totalSize, long latestModified) {
        onScanComplete(files, dirMap, dirList, dirInThread, dirEmpty, totalSize, latestModified);
    }
}
