/*
 * Receives a storage scan's results and turns them into background work on one worker thread.
 * LoadFilesCoroutine passes in the stats, lists, counters, type buckets and progress objects, and
 * those same objects go to every task queued here. Each onFilesFound updates the stats and may
 * queue a FileClassifyTask. onScanFinished builds directory entries and publishes progress, timing
 * and stats to the view model. It then queues a CacheSizeTask and a BackgroundTask and shuts the
 * executor down. Because the executor has one thread, tasks run one at a time in queue order.
 * After shutdown, the executor rejects further tasks, so no batch may arrive after the finish
 * call.
 */
package app.filebrowser2;

import android.util.SparseArray;

import app.cache.info.FileTypeInfo;

import cn.talbetor.common.FileUtil;
import cn.talbetor.model.Folder;

import com.tellevo.file.file.DirInfo;
import com.tellevo.file.file.FileEntry;

import app.dialog.BackgroundTask;

import runtime.BooleanHolder;
import runtime.CounterRef;
import runtime.LongArrayRef;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public final class FolderScanner implements ScanCallback {
    /**
     * Counts onFilesFound calls. Its value goes into scanStats.dirCount until onScanFinished
     * replaces that with the number of directory entries.
     */
    public final AtomicLong requestCounter;
    public final DirInfo scanStats;
    public final ArrayList resultFiles;
    public final ArrayList cacheDirs;
    public final HashMap dirFileMap;
    public final AtomicLong sizeCounter;
    public final AtomicLong countCounter;
    public final SparseArray itemsByType;
    public final FileTypeInfo progress;
    public final long sessionId;
    public final StorageViewModel viewModel;
    public final String rootPath;
    public final String cloudPath;
    public final ArrayList pendingPaths;
    public final kotlin.jvm.internal.Ref.LongRef timer;
    /**
     * Shared flag that onScanFinished sets to true before doing anything else; the classify tasks
     * get the same holder.
     */
    public final kotlin.jvm.internal.Ref.BooleanRef state;
    public final Folder folder;
    public final ArrayList otherDirs;
    public final File[] rootFiles;
    public final ExecutorService executor;

    public FolderScanner(
                         AtomicLong atomicLong,
                         DirInfo dirInfo,
                         ArrayList arrayList,
                         ArrayList arrayList2,
                         HashMap hashMap,
                         AtomicLong atomicLong2,
                         AtomicLong atomicLong3,
                         SparseArray sparseArray,
                         FileTypeInfo fileTypeInfo,
                         long l,
                         StorageViewModel storageViewModel,
                         String string,
                         String string2,
                         ArrayList arrayList3,
                         kotlin.jvm.internal.Ref.LongRef counterRef,
                         kotlin.jvm.internal.Ref.BooleanRef booleanHolder,
                         Folder folder,
                         ArrayList arrayList4,
                         File[] fileArray) {
        this.requestCounter = atomicLong;
        this.scanStats = dirInfo;
        this.resultFiles = arrayList;
        this.cacheDirs = arrayList2;
        this.dirFileMap = hashMap;
        this.sizeCounter = atomicLong2;
        this.countCounter = atomicLong3;
        this.itemsByType = sparseArray;
        this.progress = fileTypeInfo;
        this.sessionId = l;
        this.viewModel = storageViewModel;
        this.rootPath = string;
        this.cloudPath = string2;
        this.pendingPaths = arrayList3;
        this.timer = counterRef;
        this.state = booleanHolder;
        this.folder = folder;
        this.otherDirs = arrayList4;
        this.rootFiles = fileArray;
        // Each scanner owns its own single-thread executor, and onScanFinished shuts it down.
        this.executor = Executors.newSingleThreadExecutor();
    }

    @Override
    public final void onFilesFound(ArrayList files, ArrayList list, long totalSize, int fileCount) {
        // Each batch gets a new empty holder, which is handed only to that batch's classify task.
        kotlin.jvm.internal.Ref.ObjectRef longArrayRef = new kotlin.jvm.internal.Ref.ObjectRef();
        AtomicLong atomicLong = this.requestCounter;
        atomicLong.addAndGet(1L);
        // requestId is the running batch count: the third call stores 3 in dirCount.
        long requestId = atomicLong.get();
        DirInfo dirInfo = this.scanStats;
        dirInfo.dirCount = requestId;
        // With an empty files list only dirCount changes. Otherwise the reported fileCount and
        // totalSize replace the stored values rather than being added to them.
        if (!files.isEmpty()) {
            dirInfo.fileCount = fileCount;
            dirInfo.totalSize = totalSize;
            if (!list.isEmpty()) {
                // The task gets its own copy, so changes the scanner makes to list after this call
                // returns do not reach it.
                ArrayList listCopy = new ArrayList<>(list);
                FileClassifyTask fileClassifyTask = new FileClassifyTask(this.resultFiles, listCopy, longArrayRef,
                        this.cacheDirs, this.dirFileMap, this.sizeCounter, this.scanStats, this.countCounter,
                        this.itemsByType, this.progress, this.sessionId, this.viewModel, this.rootPath,
                        this.cloudPath, this.pendingPaths, this.timer, this.state, this.folder);
                // With one worker thread, batches are classified one after another in arrival
                // order.
                this.executor.execute(fileClassifyTask);
            }
        }
    }

    @Override
    public final void onScanFinished(HashMap dirFileMap, ArrayList dirList, List dirList2, List dirEmpty,
            List dirDenied, long totalSize, long lastModified, long elapsedMillis) {
        this.state.element = true;
        ArrayList otherDirs = this.otherDirs;
        // Both directory lists become directory FileEntry objects in the same way, with name and
        // parent taken from the path, and are appended in order to the shared otherDirs list.
        Iterator iterator = dirList.iterator();
        while (iterator.hasNext()) {
            String path = (String) iterator.next();
            FileEntry fileEntry = new FileEntry();
            fileEntry.isDirectory = true;
            fileEntry.name = FileUtil.getFileName(path);
            fileEntry.parentPath = FileUtil.getParentDirPath(path);
            otherDirs.add(fileEntry);
        }
        for (String path : (List<String>) dirList2) {
            FileEntry fileEntry = new FileEntry();
            fileEntry.isDirectory = true;
            fileEntry.name = FileUtil.getFileName(path);
            fileEntry.parentPath = FileUtil.getParentDirPath(path);
            otherDirs.add(fileEntry);
        }
        // The progress object gets the empty-directory count and the total size, is marked done,
        // and is posted through largeFiles.
        long emptyDirCount = dirEmpty.size();
        FileTypeInfo progress = this.progress;
        progress.emptyDirNum = emptyDirCount;
        progress.done = true;
        progress.totalSize = totalSize;
        StorageViewModel viewModel = this.viewModel;
        viewModel.largeFiles.j(progress);
        SparseArray itemsByType = this.itemsByType;
        Iterator emptyIterator = dirEmpty.iterator();
        while (emptyIterator.hasNext()) {
            String path = (String) emptyIterator.next();
            // Each empty directory is added as a File to the list under key 10. If that key has no
            // list, the path is skipped without error.
            ArrayList emptyDirs = (ArrayList) itemsByType.get(10);
            if (emptyDirs != null) {
                emptyDirs.add(new File(path));
            }
        }
        // dirCount now becomes the number of directory entries built above, replacing the batch
        // count.
        long dirCount = otherDirs.size();
        DirInfo dirInfo = this.scanStats;
        dirInfo.dirCount = dirCount;
        dirInfo.totalSize = totalSize;
        dirInfo.lastModified = lastModified;
        // Converts milliseconds to seconds with two decimals in the default locale: 1234 ms gives
        // 1.234f, formatted as "1.23", then " s" is appended.
        String elapsed = String.format("%.02f",
                Arrays.copyOf(new Object[]{Float.valueOf(elapsedMillis / 1000.0F)}, 1)).concat(" s");
        viewModel.categories.j("\u2705 " + elapsed);
        // Stats are marked done and posted again only when a folder was supplied.
        if (this.folder != null) {
            dirInfo.done = true;
            viewModel.recentFiles.j(dirInfo);
        }
        // Both tasks run after every classify task already queued: cache sizes first, then
        // BackgroundTask.
        CacheSizeTask cacheSizeTask = new CacheSizeTask(this.dirFileMap, this.viewModel, this.cloudPath,
                this.rootPath, this.pendingPaths, this.rootFiles, this.sessionId);
        Executor executor = this.executor;
        executor.execute(cacheSizeTask);
        executor.execute(new BackgroundTask(this.viewModel, dirInfo, this.resultFiles, this, itemsByType,
                otherDirs, this.rootPath, this.cloudPath));
        // Tasks already queued still run; the worker thread ends once they are done.
        this.executor.shutdown();
    }
}
