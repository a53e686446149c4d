/*
 * Told once a folder visit is done: the files found, the files of each folder, the folders, the
 * folders still being walked, the empty folders, the total size and the latest modification time.
 */
package cn.talbetor.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface FileVisitListener {
    void onVisitFinished(List files, HashMap dirMap, ArrayList dirList, List dirInThread, List dirEmpty,
            long totalSize, long latestModified);
}
