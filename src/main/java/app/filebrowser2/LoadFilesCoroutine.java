/*
 * Starts a storage scan for StorageViewModel as a two-argument suspend lambda. It first resets the
 * view model's live data and posts a fresh DirInfo. It adds the folder's non-directory items to
 * that DirInfo and collects the folder's directory paths. It prepares type buckets and lists the
 * directory that comes before the package name in the external cache path. App-package
 * subdirectories with a cache child are gathered. A FileScanner2 over the collected directory
 * paths is then given a FolderScanner callback that holds all this shared state, and the scan is
 * started. The body does not wait for results: they arrive through the callback.
 */
package app.filebrowser2;

import android.content.Context;
import android.util.SparseArray;

import app.cache.info.FileTypeInfo;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;
import cn.talbetor.model.IFilesList;

import com.tellevo.file.file.DirInfo;
import com.tellevo.file.vFISHv;

import coroutines.context.Continuation;

import app.core.FileUtil2;

import coroutineimpl.SuspendLambda;

import coroutines.CoroutineScope;

import functions.Function2;

import lang.Unit;

import runtime.BooleanHolder;
import runtime.CounterRef;

import app.support5.CoroutineResultUtil;

import text.StringSearch;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class LoadFilesCoroutine extends SuspendLambda
implements Function2 {
    public final StorageViewModel viewModel;
    public final Folder folder;
    public final vFISHv context;
    public final long sessionId;

    public LoadFilesCoroutine(StorageViewModel storageViewModel, Folder folder, vFISHv context, long l, Continuation continuation) {
        // Arity 2 matches Function2: invoke takes a scope and a continuation.
        super(2, continuation);
        this.viewModel = storageViewModel;
        this.folder = folder;
        this.context = context;
        this.sessionId = l;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        vFISHv context = this.context;
        long l2 = this.sessionId;
        return new LoadFilesCoroutine(this.viewModel, this.folder, context, l2, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument is cast to CoroutineScope; the body then starts with Unit as its
        // resume value.
        return ((LoadFilesCoroutine)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value is checked first. No call below suspends, so the body runs in a single
        // pass.
        CoroutineResultUtil.throwOnFailure(result);
        StorageViewModel viewModel = this.viewModel;
        androidx.lifecycle.g0_2 countLookup = viewModel.countLookup;
        // Read once: it decides both which path is listed and whether key 100 is created.
        boolean hasDataDir = viewModel.hasDataDir;
        // Observers first get an empty SparseArray; the filled buckets replace it further down.
        countLookup.j(new SparseArray<>());
        viewModel.emptyState.j(new IFilesList());
        DirInfo dirInfo = new DirInfo();
        // index is declared here and later used as the counter over the listed files.
        int index = 0;
        dirInfo.done = false;
        // FolderScanner later fills this same DirInfo object and posts it again.
        viewModel.recentFiles.j(dirInfo);
        ArrayList dirPaths = new ArrayList<>();
        Folder folder = this.folder;
        if (folder != null) {
            List items = folder.items;
            if (items != null) {
                // Directory items give scan paths; null paths are dropped. Other items raise
                // fileCount, add to totalSize and keep the latest lastModified. For example, items
                // of 100 and 250 bytes modified at 5 and 9 give fileCount 2, totalSize 350 and
                // lastModified 9.
                for (FileItem item : (List<FileItem>) items) {
                    if (item.isDir()) {
                        String absPath = item.getAbsPath();
                        if (absPath != null) {
                            dirPaths.add(absPath);
                        }
                        continue;
                    }
                    dirInfo.fileCount += 1L;
                    long totalSize = dirInfo.totalSize;
                    Number length = item.getLength();
                    dirInfo.totalSize = length.longValue() + totalSize;
                    long lastModified = dirInfo.lastModified;
                    Number itemLastModified = item.getLastModified();
                    dirInfo.lastModified = Math.max(lastModified, itemLastModified.longValue());
                }
            }
        }
        // Keys 1 to 10 each start with an empty list; FolderScanner adds empty directories under
        // key 10.
        SparseArray itemsByType = new SparseArray<>();
        itemsByType.put(1, new ArrayList<>());
        itemsByType.put(2, new ArrayList<>());
        itemsByType.put(3, new ArrayList<>());
        itemsByType.put(4, new ArrayList<>());
        itemsByType.put(5, new ArrayList<>());
        itemsByType.put(6, new ArrayList<>());
        itemsByType.put(7, new ArrayList<>());
        itemsByType.put(8, new ArrayList<>());
        itemsByType.put(9, new ArrayList<>());
        itemsByType.put(10, new ArrayList<>());
        viewModel.countLookup.j(itemsByType);
        Context context = this.context;
        String packageName = context.getPackageName();
        File externalCacheDir = context.getExternalCacheDir();
        String cachePath;
        if (externalCacheDir != null) {
            cachePath = externalCacheDir.getAbsolutePath();
        } else {
            cachePath = null;
        }
        String basePath;
        // basePath is the cache path cut just before the package name:
        // "/storage/emulated/0/Android/data/com.x/cache" with package "com.x" gives
        // "/storage/emulated/0/Android/data/". Without an external cache dir, or when the name is
        // absent, it is empty.
        if (cachePath != null) {
            if (StringSearch.contains(cachePath, packageName, false)) {
                basePath = cachePath.substring(0, StringSearch.indexOf(cachePath, packageName, 0, false, 6));
            } else {
                basePath = "";
            }
        } else {
            basePath = "";
        }
        String normalizedPath = FileUtil2.normalizeAndroidPath(basePath);
        File[] files;
        // The normalized path is listed only on scoped storage with the data directory available;
        // otherwise basePath is listed. Both paths are passed on to FolderScanner.
        if (DeviceUtils.isScopedStorage() && hasDataDir) {
            files = FileUtil2.listDirectory(normalizedPath);
        } else {
            files = FileUtil2.listDirectory(basePath);
        }
        ArrayList appDirs = new ArrayList<>();
        ArrayList cacheDirs = new ArrayList<>();
        HashMap cacheDirFiles = new HashMap<>();
        ArrayList pendingPaths = new ArrayList<>();
        ArrayList nonAppDirs = new ArrayList<>();
        // Only directories are examined. Package-like names with a cache child record that child's
        // absolute path, paired with an empty list in cacheDirFiles.
        if (files.length != 0) {
            int length = files.length;
            for (; index < length; index++) {
                File file = files[index];
                if (file.isDirectory()) {
                    String name = file.getName();
                    String dirPath = file.getAbsolutePath();
                    if (AppUtils2.isAppPackage(name)) {
                        appDirs.add(dirPath);
                        if (FileUtil2.hasChild(dirPath, "cache")) {
                            String cacheDirPath = new File(dirPath, "cache").getAbsolutePath();
                            cacheDirs.add(cacheDirPath);
                            cacheDirFiles.put(cacheDirPath, new ArrayList<>());
                        }
                    } else {
                        nonAppDirs.add(dirPath);
                    }
                }
            }
        }
        // Key 100 is added unless storage is scoped without the data directory; an existing list
        // there is kept.
        if ((!DeviceUtils.isScopedStorage() || hasDataDir) && itemsByType.get(100) == null) {
            itemsByType.put(100, new ArrayList<>());
        }
        FileTypeInfo fileTypeInfo = new FileTypeInfo();
        // The scanner walks only the folder's directory paths, so with no folder the list is
        // empty.
        viewModel.sourceHelper = new FileScanner2(dirPaths);
        ArrayList dirEntries = new ArrayList<>();
        ArrayList resultFiles = new ArrayList<>();
        kotlin.jvm.internal.Ref.BooleanRef state = new kotlin.jvm.internal.Ref.BooleanRef();
        AtomicLong sizeCounter = new AtomicLong(0L);
        AtomicLong countCounter = new AtomicLong(0L);
        AtomicLong requestCounter = new AtomicLong(0L);
        kotlin.jvm.internal.Ref.LongRef timer = new kotlin.jvm.internal.Ref.LongRef();
        // Timing starts before the callback is set and the scan begins.
        timer.element = System.currentTimeMillis();
        FileScanner2 scanner = viewModel.sourceHelper;
        if (scanner != null) {
            // The callback is attached before startScan, so it is already in place when results
            // arrive.
            scanner.callback = new FolderScanner(requestCounter, dirInfo, resultFiles, cacheDirs, cacheDirFiles,
                    sizeCounter, countCounter, itemsByType, fileTypeInfo, this.sessionId, viewModel, basePath,
                    normalizedPath, pendingPaths, timer, state, this.folder, dirEntries, files);
        }
        FileScanner2 startedScanner = viewModel.sourceHelper;
        if (startedScanner != null) {
            // The method returns Unit once the scan has started; it returns null when the view
            // model holds no scanner.
            startedScanner.startScan();
            return Unit.INSTANCE;
        }
        return null;
    }
}
