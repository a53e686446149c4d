/*
 * Coroutine body that totals sizes and counts for a folder's items and, when includeCache is set,
 * gathers typed file lists and builds per-package folders from them. Each directory item is walked
 * by the shared StorageViewModel.FOLDERV with a FileOpHandler counter listener. Its totals are
 * folded into one running DirInfo, which is handed to recentFiles after every item and once more,
 * marked done, at the end. Typed lists accumulate in a SparseArray keyed by type, and key 100
 * holds type 14 and 12 records that the grouping step turns into an IFilesList for emptyState. The
 * thread runs at maximum priority for the whole body and returns to normal priority on every exit.
 */
package app.filebrowser2;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;

import app.cache.info.CacheRecord;
import app.cache.info.DirSizeInfo;
import app.cache.info.FileTypeInfo;
import app.core.FileUtil2;
import app.sort.TypeComparator;
import app.support4.AppRepository;
import app.support5.FileEntryKt;
import app.ui2.CleanerFragment;
import app.ui2.FileOpHandler;
import app.ui2.SortComparator;
import app.util3.FormatUtils;

import cn.talbetor.common.DeviceUtils;
import cn.talbetor.folderv.FoldervLollipop;
import cn.talbetor.greendao.AppInfo;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;
import cn.talbetor.model.IFilesList;

import com.tellevo.file.vFISHv;
import com.tellevo.file.file.ByteFileTreeNode;
import com.tellevo.file.file.DirInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScanFolderJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StorageViewModel owner;
    public final Folder folder;
    /**
     * Gates everything beyond the size totals: the typed buckets, the package grouping and the
     * sizeLookup hand-off.
     */
    public final boolean includeCache;
    /**
     * Passed as the last argument of every FOLDERV.traverse call.
     */
    public final long timeLimit;
    /**
     * Passed to every getFilesByType query.
     */
    public final long minTime;

    public ScanFolderJob(StorageViewModel this_, Folder folder, boolean includeCache, long timeLimit, long minTime, Continuation continuation) {
        super(2, continuation);
        this.owner = this_;
        this.folder = folder;
        this.includeCache = includeCache;
        this.timeLimit = timeLimit;
        this.minTime = minTime;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScanFolderJob scanFolderJob = new ScanFolderJob(owner, folder, includeCache, timeLimit, minTime, continuation);
        return scanFolderJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs on its own copy from create, resumed with Unit.
        return ((ScanFolderJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StorageViewModel storageViewModel = owner;
        // Read once. Together with DeviceUtils.isSupportedDevice it picks which prefix the cache
        // queries and package paths use.
        boolean z = storageViewModel.hasDataDir;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure. The body never suspends, so the
        // returned value comes from this single run.
        ResultKt.throwOnFailure(obj);
        // Raised to Thread.MAX_PRIORITY for the scan. The finally block sets it to
        // Thread.NORM_PRIORITY, not to whatever it was before.
        Thread.currentThread().setPriority(10);
        try {
        Context instance = vFISHv.getInstance();
        String str = "";
        String packageName = instance.getPackageName();
        File externalCacheDir = instance.getExternalCacheDir();
        String absolutePath = externalCacheDir != null ? externalCacheDir.getAbsolutePath() : null;
        if (absolutePath != null) {
            Intrinsics.checkNotNull(packageName);
            if (StringsKt.contains((CharSequence) absolutePath, packageName, false)) {
                // str becomes the external cache path up to the package name: for example,
                // /storage/emulated/0/Android/data/com.example.app/cache gives
                // /storage/emulated/0/Android/data/. Without a cache dir, or when the package name
                // is absent, str stays empty, which later skips the type 14 query and the package
                // grouping.
                str = absolutePath.substring(0, StringsKt.indexOf((CharSequence) absolutePath, packageName, 0, false));
                Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
            }
        }
        String normalizeAndroidPath = FileUtil2.normalizeAndroidPath(str);
        // dirInfo is the running total handed to observers, and dirInfo2 only goes to the counter
        // listener. dirInfo3, created below, is scratch space for each directory item.
        DirInfo dirInfo = new DirInfo();
        dirInfo.done = false;
        DirInfo dirInfo2 = new DirInfo();
        dirInfo2.done = false;
        // The empty, not-done total is handed over before any walking starts.
        storageViewModel.recentFiles.j(dirInfo);
        SparseArray sparseArray = new SparseArray();
        DirInfo dirInfo3 = new DirInfo();
        boolean includeCache = this.includeCache;
        Folder folder = this.folder;
        if (folder != null) {
            List list = folder.items;
            if (list != null) {
                // A null folder or item list skips straight to the cache post-processing and
                // leaves every total at zero.
                for (FileItem fileItem : (List<FileItem>) list) {
                    if (fileItem.isDir()) {
                        // Zeroed before each walk because this one object is reused for every
                        // directory item and is also given to the listener below.
                        dirInfo3.dirCount = 0L;
                        dirInfo3.fileCount = 0L;
                        dirInfo3.totalSize = 0L;
                        dirInfo3.hiddenCount = 0L;
                        dirInfo3.lastModified = 0L;
                        dirInfo3.bigFileCount = 0L;
                        FoldervLollipop foldervLollipop = StorageViewModel.FOLDERV;
                        FileTypeInfo typeInfo = foldervLollipop.getTypeInfo();
                        if (typeInfo != null) {
                            // Marked not done for the walk, and marked done with this directory's
                            // total once traverse returns.
                            typeInfo.done = false;
                        }
                        foldervLollipop.setCounterListener(new FileOpHandler(dirInfo3, dirInfo2, dirInfo, storageViewModel, 4));
                        foldervLollipop.traverse(fileItem.getAbsPath(), "/sdcard/test.txt", false, timeLimit);
                        FileTypeInfo typeInfo2 = foldervLollipop.getTypeInfo();
                        if (typeInfo2 != null) {
                            typeInfo2.done = true;
                            // Read from dirInfo3 before dirInfo3 is overwritten from getDirInfo
                            // below.
                            typeInfo2.totalSize = dirInfo3.totalSize;
                            storageViewModel.largeFiles.j(typeInfo2);
                        }
                        DirSizeInfo dirInfo4 = foldervLollipop.getDirInfo();
                        // FOLDERV's own totals replace the scratch values, mapped as written:
                        // dirSize to dirCount, fileSize to fileCount and fileCount to
                        // bigFileCount. hiddenCount is set to 0.
                        dirInfo3.dirCount = dirInfo4.dirSize;
                        dirInfo3.fileCount = dirInfo4.fileSize;
                        dirInfo3.totalSize = dirInfo4.totalSize;
                        dirInfo3.hiddenCount = 0L;
                        // Only lastModified keeps a value from before the overwrite, taking the
                        // later of the two.
                        dirInfo3.lastModified = Math.max(dirInfo4.lastModified, dirInfo3.lastModified);
                        dirInfo3.bigFileCount = dirInfo4.fileCount;
                        if (includeCache) {
                            // Types 1 to 10 are queried after each directory walk and appended to
                            // their buckets, never replacing them, so with several directory items
                            // a bucket holds every walk's results in turn.
                            for (int i = 1; i < 11; i++) {
                                List<CacheRecord> filesByType = StorageViewModel.FOLDERV.getFilesByType(i, 10485760L, minTime, "", false, false, true);
                                ArrayList arrayList2 = (ArrayList) sparseArray.get(i);
                                if (arrayList2 == null) {
                                    ArrayList arrayList3 = new ArrayList();
                                    sparseArray.put(i, arrayList3);
                                    arrayList2 = arrayList3;
                                }
                                arrayList2.addAll((Collection) filesByType);
                            }
                            ByteFileTreeNode byteFileTreeNode = new ByteFileTreeNode();
                            // Three cases. An unsupported device queries under str, and a
                            // supported device with hasDataDir queries under the normalized path.
                            // A supported device without hasDataDir skips type 14 and bucket 100
                            // and only feeds types 11 and 12 to the tree node in mode 1.
                            if (!DeviceUtils.isSupportedDevice() || z) {
                                // An empty str skips this branch entirely, including the tree-node
                                // thread.
                                if (!TextUtils.isEmpty(str)) {
                                    String str2 = DeviceUtils.isSupportedDevice() && z ? normalizeAndroidPath : str;
                                    FoldervLollipop foldervLollipop2 = StorageViewModel.FOLDERV;
                                    List<CacheRecord> filesByType2 = foldervLollipop2.getFilesByType(14, 10485760L, minTime, "" + str2, false, true, false);
                                    Intrinsics.checkNotNull(filesByType2);
                                    sz.q_2.q(filesByType2, new TypeComparator(14));
                                    ArrayList arrayList4 = (ArrayList) sparseArray.get(100);
                                    if (arrayList4 == null) {
                                        ArrayList arrayList5 = new ArrayList();
                                        sparseArray.put(100, arrayList5);
                                        arrayList4 = arrayList5;
                                    }
                                    List<CacheRecord> filesByType3 = foldervLollipop2.getFilesByType(11, 10485760L, minTime, "", false, false, true);
                                    List<CacheRecord> filesByType4 = foldervLollipop2.getFilesByType(12, 10485760L, minTime, "", false, false, true);
                                    for (CacheRecord cacheRecord : filesByType3) {
                                        byteFileTreeNode.add(cacheRecord);
                                    }
                                    for (CacheRecord cacheRecord : filesByType4) {
                                        byteFileTreeNode.add(cacheRecord);
                                    }
                                    // The thread starts with the node already filled, and this
                                    // method does not wait for it.
                                    new Thread(new FileOperationRunnable(byteFileTreeNode, storageViewModel, 0)).start();
                                    // filesByType4 drops the records filesByType2 already holds
                                    // before being appended to it. Bucket 100 then receives the combined list.
                                    sz.q_2.q(filesByType4, new sz.a_2(2, filesByType2));
                                    // Type 11 records reach only the tree node, never bucket 100.
                                    filesByType2.addAll((Collection) filesByType4);
                                    arrayList4.addAll((Collection) filesByType2);
                                }
                            } else {
                                FoldervLollipop foldervLollipop2 = StorageViewModel.FOLDERV;
                                List<CacheRecord> filesByType4 = foldervLollipop2.getFilesByType(11, 10485760L, minTime, "", false, false, true);
                                List<CacheRecord> filesByType5 = foldervLollipop2.getFilesByType(12, 10485760L, minTime, "", false, false, true);
                                for (CacheRecord cacheRecord : filesByType4) {
                                    byteFileTreeNode.add(cacheRecord);
                                }
                                for (CacheRecord cacheRecord : filesByType5) {
                                    byteFileTreeNode.add(cacheRecord);
                                }
                                // Same tree-node hand-off as above, but in mode 1 and with nothing
                                // added to bucket 100.
                                new Thread(new FileOperationRunnable(byteFileTreeNode, storageViewModel, 1)).start();
                            }
                        }
                        // Directory totals are added to the running total, except lastModified,
                        // which takes the maximum.
                        dirInfo.dirCount += dirInfo3.dirCount;
                        dirInfo.fileCount += dirInfo3.fileCount;
                        dirInfo.totalSize += dirInfo3.totalSize;
                        dirInfo.hiddenCount += dirInfo3.hiddenCount;
                        dirInfo.lastModified = Math.max(dirInfo.lastModified, dirInfo3.lastModified);
                        dirInfo.bigFileCount += dirInfo3.bigFileCount;
                    } else {
                        // A plain file adds one to fileCount and its length to totalSize.
                        // getLength and getLastModified are unboxed, so both must be non-null for
                        // file items.
                        dirInfo.fileCount++;
                        dirInfo.totalSize += fileItem.getLength().longValue();
                        dirInfo.lastModified = Math.max(dirInfo.lastModified, fileItem.getLastModified().longValue());
                    }
                    // Handed over after every item, so observers see progress per item rather than
                    // per directory.
                    storageViewModel.recentFiles.j(dirInfo);
                }
            }
        }
        // Buckets 9 and 8 are sorted with their own comparators only when they hold two or more
        // records; the other buckets keep the order they were filled in.
        if (includeCache) {
            List list = (ArrayList) sparseArray.get(9);
            if (list != null && list.size() > 1) {
                CollectionsKt.sortWith(list, new SortComparator(26));
            }
            List list2 = (ArrayList) sparseArray.get(8);
            if (list2 != null && list2.size() > 1) {
                CollectionsKt.sortWith(list2, new SortComparator(27));
            }
            Iterable list3 = (ArrayList) sparseArray.get(100);
            ArrayList emptyList;
            if (list3 != null) {
                // Bucket 100 records become FileItems tagged with type 100. A missing bucket
                // yields null, which skips the grouping.
                emptyList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
                for (CacheRecord cacheRecord : (Iterable<CacheRecord>) list3) {
                    emptyList.add(FileEntryKt.toFileItem(cacheRecord, 100));
                }
            } else {
                emptyList = null;
            }
            if (emptyList != null && !emptyList.isEmpty()) {
                HashMap hashMap = new HashMap();
                SparseIntArray sparseIntArray = CleanerFragment.typeNames;
                List allApps = AppRepository.getAllApps();
                HashMap hashMap2 = new HashMap();
                // Grouping needs at least one app from AppRepository and a non-empty str.
                // Otherwise emptyState gets nothing from this run, while sizeLookup still does.
                if (!((Collection) allApps).isEmpty()) {
                    HashMap hashMap3 = new HashMap();
                    HashMap hashMap4 = new HashMap();
                    if (!TextUtils.isEmpty(str)) {
                        for (AppInfo appInfo : (List<AppInfo>) allApps) {
                            String pkgName = appInfo.getPkgName();
                            hashMap2.put(pkgName, appInfo.getName());
                            // Each package maps to its data folder: str plus the package name and
                            // a slash, replaced by the normalized prefix when the device is
                            // supported and hasDataDir is set. The trailing slash keeps com.a from
                            // claiming files under com.ab.
                            hashMap3.put(pkgName, str + pkgName + "/");
                            if (DeviceUtils.isSupportedDevice() && z) {
                                hashMap3.put(pkgName, normalizeAndroidPath + pkgName + "/");
                            }
                            hashMap4.put(pkgName, new Long(0L));
                        }
                        // j totals the lengths of all files placed into a package group and feeds
                        // the header.
                        long j = 0L;
                        Set set = hashMap3.keySet();
                        Intrinsics.checkNotNullExpressionValue(set, "<get-keys>(...)");
                        // Group cache files by the app package whose data folder holds them
                        for (FileItem fileItem2 : (ArrayList<FileItem>) emptyList) {
                            if (fileItem2.isDir()) {
                                continue;
                            }
                            for (Object key : set) {
                                Intrinsics.checkNotNullExpressionValue(key, "next(...)");
                                String str4 = (String) key;
                                String stringBuilder2 = (String) hashMap3.get(str4);
                                String stringBuilder = dramerex.g_2.x(stringBuilder2, "cache/");
                                if (fileItem2.getAbsPath() != null && stringBuilder2 != null) {
                                    String absPath = fileItem2.getAbsPath();
                                    Intrinsics.checkNotNullExpressionValue(absPath, "getAbsPath(...)");
                                    if (StringsKt.startsWith(absPath, stringBuilder2, false)) {
                                        Long l = (Long) hashMap4.get(str4);
                                        if (l != null) {
                                            hashMap4.put(str4, new Long(fileItem2.getLength().longValue() + l.longValue()));
                                        }
                                        String absPath1 = fileItem2.getAbsPath();
                                        Intrinsics.checkNotNullExpressionValue(absPath1, "getAbsPath(...)");
                                        if (StringsKt.startsWith(absPath1, stringBuilder, false)) {
                                            if (!hashMap.containsKey(str4)) {
                                                hashMap.put(str4, new ArrayList());
                                            }
                                            if (fileItem2.getLength() != null) {
                                                j += fileItem2.getLength().longValue();
                                            }
                                            ArrayList arrayList6 = (ArrayList) hashMap.get(str4);
                                            if (arrayList6 != null) {
                                                arrayList6.add(fileItem2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        ArrayList arrayList7 = new ArrayList();
                        for (Object key : hashMap.keySet()) {
                            Intrinsics.checkNotNullExpressionValue(key, "next(...)");
                            String str3 = (String) key;
                            Iterable iterable = (ArrayList) hashMap.get(str3);
                            // One Folder for each package that got at least one file. Its size
                            // sums the non-null lengths, so files of 3 and 5 bytes give 8.
                            Folder folder2 = new Folder();
                            long j2 = 0L;
                            if (iterable != null) {
                                for (FileItem fileItem3 : (Iterable<FileItem>) iterable) {
                                    if (fileItem3.getLength() != null) {
                                        j2 += fileItem3.getLength().longValue();
                                    }
                                    // Each file is tagged with its package name, the same
                                    // indicator its folder gets below.
                                    fileItem3.setIndicatorPath(str3);
                                    List list4 = folder2.items;
                                    if (list4 != null) {
                                        list4.add(fileItem3);
                                    }
                                }
                            }
                            List list5 = folder2.items;
                            if (list5 != null) {
                                CollectionsKt.sortWith(list5, new SortComparator(29));
                            }
                            Object apply = hashMap2.get(str3);
                            String formatFileSize = FormatUtils.formatFileSize(2, j2, false);
                            // The visible name is the app label from hashMap2, two spaces, then
                            // the size formatted by FormatUtils.formatFileSize; the raw byte count
                            // goes to setLength.
                            folder2.setName(apply + "  " + formatFileSize);
                            folder2.setLength(new Long(j2));
                            folder2.setIndicatorPath(str3);
                            arrayList7.add(folder2);
                        }
                        // The folders are ordered by SortComparator(28) only when there are two or
                        // more.
                        if (arrayList7.size() > 1) {
                            CollectionsKt.sortWith(arrayList7, new SortComparator(28));
                        }
                        IFilesList iFilesList = new IFilesList();
                        // The header title carries the total, and subtitle carries only the formatted
                        // total.
                        iFilesList.title = dramerex.g_2.l("cache  ", FormatUtils.formatFileSize(2, j, false));
                        iFilesList.subtitle = "" + FormatUtils.formatFileSize(2, j, false);
                        iFilesList.folders = arrayList7;
                        // Reached whenever grouping ran, even if no file matched a package; in
                        // that case folders is empty and the totals are zero.
                        storageViewModel.emptyState.j(iFilesList);
                    }
                }
            }
            // The whole SparseArray, keyed by type with 100 for the combined list, is handed over
            // once per run and only when includeCache is set.
            storageViewModel.sizeLookup.j(sparseArray);
        }
        // Reset here as well as in finally, so the done total is handed over at normal priority.
        Thread.currentThread().setPriority(5);
        if (folder != null) {
            // The final done hand-off happens only when a folder was given. The same object is
            // also the return value.
            dirInfo.done = true;
            storageViewModel.recentFiles.j(dirInfo);
        }
        return dirInfo;
        } finally {
            Thread.currentThread().setPriority(5);
        }
    }
}
