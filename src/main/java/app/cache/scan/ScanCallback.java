/*
 * Receives the results of a document-tree scan. kind selects the role; kind 13 scans one app folder
 * of Android/data (root flag true) or Android/obb (false) for FileViewModel: the folder's tree
 * goes under the view model's tree for that root, and the folder's size and counts are recorded
 * under the folder name in the matching map and list. Kind 7 feeds the counters of the property
 * dialog's Android/data scan (app.ui2.TreeScanFragment, FileActionCallback2): the bytes of the
 * files found, and the end of the scan. Kind 25 is FileViewModel's document-tree folder load
 * (app.callbacks.ValueHolder): the folder's totals go on its traversal summary.
 */
package app.cache.scan;

import com.tellevo.file.file.DirInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScanCallback implements ScanListener, listeners.ScanCallback {
    public final int kind;
    public final Object entry;
    public final Object owner;
    public final boolean dataRoot;

    public ScanCallback(int kind, Object entry, Object owner, boolean dataRoot) {
        this.kind = kind;
        this.entry = entry;
        this.owner = owner;
        this.dataRoot = dataRoot;
    }

    public ScanCallback(int kind, Object fragment, android.content.Context context) {
        this(kind, fragment, context, false);
    }

    public final void onTreeReady(FileTree tree) {
        if (kind != 13 || tree == null) {
            return;
        }
        FileViewModel viewModel = (FileViewModel) owner;
        synchronized (viewModel) {
            if (dataRoot) {
                if (viewModel.folderTree == null) {
                    viewModel.folderTree = new FileTree();
                }
                viewModel.folderTree.subFolders.add(tree);
            } else {
                if (viewModel.altFolderTree == null) {
                    viewModel.altFolderTree = new FileTree();
                }
                viewModel.altFolderTree.subFolders.add(tree);
            }
        }
    }

    public final void onScanFinished(List allFiles, ArrayList fileUris, List list, ArrayList fileItems, List inThread,
                                     List emptyDirs, FileTree root, Map folderMap, Map folderItems) {
        if (kind == 7) {
            app.ui2.TreeScanFragment fragment = (app.ui2.TreeScanFragment) entry;
            long size = 0;
            for (Object o : allFiles.toArray()) {
                FileInfo info = (FileInfo) o;
                if (!info.isDir) {
                    size += info.size;
                }
            }
            fragment.scannedSize = size;
            fragment.scanComplete = true;
            return;
        }
        if (kind != 13 && kind != 25) {
            return;
        }
        FileViewModel viewModel = (FileViewModel) owner;
        long dirs = 0;
        long files = 0;
        long hidden = 0;
        long size = 0;
        long latest = 0;
        for (Object o : allFiles.toArray()) {
            FileInfo info = (FileInfo) o;
            if (info.isDir) {
                dirs++;
            } else {
                files++;
                size += info.size;
            }
            if (info.name != null && info.name.startsWith(".")) {
                hidden++;
            }
            if (info.modTime > latest) {
                latest = info.modTime;
            }
        }
        DirInfo dirInfo = new DirInfo(dirs, files, hidden, size, latest, true);
        dirInfo.done = true;
        if (kind == 25) {
            // The folder's totals complete its traversal summary, posted as the Android data
            // result (what TaskPollRunnable posts for the same folder through the bridge).
            TraverseResult result = (TraverseResult) entry;
            result.info = dirInfo;
            viewModel.androidDataResult.post(result);
            return;
        }
        AppDirEntry dirEntry = (AppDirEntry) entry;
        if (dataRoot) {
            viewModel.foldersMap.put(dirEntry.name, Long.valueOf(size));
            viewModel.foldersList.add(dirInfo);
        } else {
            viewModel.altFoldersMap.put(dirEntry.name, Long.valueOf(size));
            viewModel.altFoldersList.add(dirInfo);
        }
    }

    /**
     * Progress of a document-tree scan: the last file found, the folders scanned plus queued, the
     * files found and their bytes so far. Kind 7 shows the bytes while the scan runs; the other
     * kinds use only the final results.
     */
    public final void onProgress(FileInfo last, int folders, int files, long bytes) {
        if (kind == 7) {
            ((app.ui2.TreeScanFragment) entry).scannedSize = bytes;
        }
    }

    @Override
    public final void onFilesFound(ArrayList files, ArrayList items, long totalSize, int previousCount) {
    }

    @Override
    public final void onScanFinished(HashMap groupedFiles, ArrayList dirs, List dirsInProgress, List emptyDirs,
                                     List deniedDirs, long totalSize, long latestModified, long elapsed) {
        if (kind != 13) {
            return;
        }
        AppDirEntry dirEntry = (AppDirEntry) entry;
        FileViewModel viewModel = (FileViewModel) owner;
        DirInfo dirInfo = new DirInfo(dirs == null ? 0 : dirs.size(), 0, 0, totalSize, latestModified, true);
        dirInfo.done = true;
        (dataRoot ? viewModel.foldersMap : viewModel.altFoldersMap).put(dirEntry.name, Long.valueOf(totalSize));
        (dataRoot ? viewModel.foldersList : viewModel.altFoldersList).add(dirInfo);
    }
}
