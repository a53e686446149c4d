/*
 * Coroutine body that sizes each entry of a Folder. When groupByType is set, it also gathers
 * per-type file lists and a per-app cache grouping from the shared nativeScanner and hands the
 * results to FileRepository's live data. Directories are traversed one at a time into a scratch
 * DirInfo whose figures are added to a running total, while plain files add their own length and
 * time directly. The total goes to dirInfoLiveData at the start, after every entry, and again at
 * the end, marked done, when a folder was given. Type lists build up in a SparseArray keyed by
 * type, and key 100 holds Android/data records that later become per-package cache folders.
 */
package app.cache.scan;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;

import app.support4.AppRepository;
import format.SizeFormatter;
import app.crypto.misc.FileEntryMapper;
import app.filters.FilePredicate;
import app.cache.info.DirSizeInfo;
import app.cache.info.CacheRecord;
import app.cache.info.FileTypeInfo;
import app.ui.CleanerFragment;
import app.ui.CounterListener;
import app.ui.SortComparator;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.folderv.FoldervLollipop;
import cn.talbetor.greendao.AppInfo;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;
import cn.talbetor.model.IFilesList;

import com.tellevo.file.vFISHv;
import com.tellevo.file.file.DirInfo;
import com.tellevo.file.file.FileCollector;

import compat.ByteWiper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class CacheScanCoroutine extends yz.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FileRepository viewModel;
    public final Folder folder;
    /**
     * When true, the type lists, the Android/data grouping and the typeFilesLiveData output are
     * built; otherwise only the directory totals are.
     */
    public final boolean groupByType;
    /**
     * startTime is passed to every traversal, and endTime to every getFilesByType query.
     */
    public final long startTime;
    public final long endTime;

    public CacheScanCoroutine(FileRepository viewModel, Folder folder, boolean groupByType, long startTime, long endTime, wz.c_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.folder = folder;
        this.groupByType = groupByType;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Builds a new instance with the same arguments and the new completion; invoke runs the body
     * on this copy.
     */
    @Override
    public final wz.c_2 create(Object value, wz.c_2 completion) {
        return new CacheScanCoroutine(this.viewModel, this.folder, this.groupByType, this.startTime, this.endTime, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CacheScanCoroutine) create((t00.b0_2) p1, (wz.c_2) p2)).invokeSuspend(sz.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FileRepository fileRepository = this.viewModel;
        boolean isProcessed = fileRepository.isProcessed;
        androidx.lifecycle.g0_2 dirInfoMutableLiveData = fileRepository.dirInfoLiveData;
        zi.g0_2.b(result);
        // Raised for the whole body and set back to normal priority just before returning.
        Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
        Context context = vFISHv.getInstance();
        String sandboxPackage2 = context.getPackageName();
        File extCacheDir2 = context.getExternalCacheDir();
        String cacheDir2;
        if (extCacheDir2 != null) {
            cacheDir2 = extCacheDir2.getAbsolutePath();
        } else {
            cacheDir2 = null;
        }
        // 外部缓存目录中包名之前的部分，即 Android/data 目录
        String realAndroidDir;
        // realAndroidDir stays empty when there is no external cache dir or when the check of
        // cacheDir2 against the package name fails; an empty value turns off the Android/data
        // query and the per-app grouping.
        if (cacheDir2 != null) {
            h00.k_2.c(sandboxPackage2);
            if (q00.n_2.s(cacheDir2, sandboxPackage2, false)) {
                realAndroidDir = cacheDir2.substring(0, q00.n_2.z(cacheDir2, sandboxPackage2, 0, false, 6));
                h00.k_2.e(realAndroidDir, "substring(...)");
            } else {
                realAndroidDir = "";
            }
        } else {
            realAndroidDir = "";
        }
        // An alternate form of the same directory, used in place of realAndroidDir on Android R
        // and later once isProcessed is set.
        String realAndroidDirFinal = ByteWiper.convert(realAndroidDir);
        // total builds up over all entries; lastCounter and scratch are passed to each
        // CounterListener alongside it.
        DirInfo total = new DirInfo();
        total.done = false;
        DirInfo lastCounter = new DirInfo();
        lastCounter.done = false;
        dirInfoMutableLiveData.j(total);
        // Record lists keyed by type numbers 1 to 10, plus key 100 for Android/data records; the
        // lists grow across all directories of the folder.
        SparseArray sparseArrayResults = new SparseArray<>();
        DirInfo scratch = new DirInfo();
        boolean groupByType = this.groupByType;
        if (this.folder != null) {
            List fileList = this.folder.files;
            if (fileList != null) {
                for (FileItem fileItem : (List<FileItem>) fileList) {
                    if (fileItem.isDir()) {
                        // scratch is zeroed before each traversal because the same object is
                        // reused for every directory and handed to that traversal's
                        // CounterListener.
                        scratch.dirCount = 0L;
                        scratch.fileCount = 0L;
                        scratch.totalSize = 0L;
                        scratch.extraCount = 0L;
                        scratch.lastModified = 0L;
                        scratch.otherCount = 0L;
                        // nativeScanner is one static instance shared through FileRepository; its
                        // listener and type-info flag are set per directory before traverse, and
                        // its results are read after it.
                        FoldervLollipop partialScan = FileRepository.nativeScanner;
                        FileTypeInfo typeInfo = partialScan.getTypeInfo();
                        if (typeInfo != null) {
                            typeInfo.done = false;
                        }
                        partialScan.setCounterListener(new CounterListener(scratch, lastCounter, total, fileRepository, 4));
                        partialScan.traverse(fileItem.getAbsPath(), "/sdcard/test.txt", false, this.startTime);
                        // The type info takes its size from scratch before the dir info below
                        // overwrites scratch, so it holds whatever scratch had when the traversal
                        // ended.
                        FileTypeInfo result2 = partialScan.getTypeInfo();
                        if (result2 != null) {
                            result2.done = true;
                            result2.totalSize = scratch.totalSize;
                            fileRepository.typeInfoLiveData.j(result2);
                        }
                        DirSizeInfo di = partialScan.getDirInfo();
                        scratch.dirCount = di.dirCount;
                        scratch.fileCount = di.fileCount;
                        scratch.totalSize = di.totalSize;
                        // extraCount is always 0 for a traversed directory, and lastModified keeps
                        // the later of the traversal's value and the one already in scratch.
                        scratch.extraCount = 0L;
                        scratch.lastModified = Math.max(di.lastModified, scratch.lastModified);
                        scratch.otherCount = di.otherCount;
                        if (groupByType) {
                            long endTime = this.endTime;
                            // Types 1 to 10 are queried after every directory with the same
                            // constant 10485760 and with endTime, and each result is appended to
                            // that type's list, so results from several directories collect in one
                            // list per type.
                            for (int type = 1; type < 11; type++) {
                                List<CacheRecord> fileList2 = FileRepository.nativeScanner.getFilesByType(type, 10485760L, endTime, "", false, false, true);
                                ArrayList fileListResult = (ArrayList) sparseArrayResults.get(type);
                                if (fileListResult == null) {
                                    fileListResult = new ArrayList<>();
                                    sparseArrayResults.put(type, fileListResult);
                                }
                                fileListResult.addAll((Collection) fileList2);
                            }
                            FileCollector fileCollector = new FileCollector();
                            // On R and later, before isProcessed is set, types 11 and 12 go to a
                            // FileCollector that a new CollectorRunnable thread handles in mode 1,
                            // and no Android/data list is built; the other path needs a non-empty
                            // realAndroidDir.
                            if (AndroidVersion.isAtLeastR() && !isProcessed) {
                                FoldervLollipop scanner = FileRepository.nativeScanner;
                                List<CacheRecord> videos = scanner.getFilesByType(11, 10485760L, endTime, "", false, false, true);
                                List<CacheRecord> audios = scanner.getFilesByType(12, 10485760L, endTime, "", false, false, true);
                                for (CacheRecord fileInfo : videos) {
                                    fileCollector.add(fileInfo);
                                }
                                for (CacheRecord fileInfo : audios) {
                                    fileCollector.add(fileInfo);
                                }
                                new Thread(new CollectorRunnable(fileCollector, fileRepository, 1)).start();
                            } else if (!TextUtils.isEmpty(realAndroidDir)) {
                                String dataRoot = AndroidVersion.isAtLeastR() && isProcessed ? realAndroidDirFinal : realAndroidDir;
                                FoldervLollipop scanner = FileRepository.nativeScanner;
                                // Type 14 is queried under the data root, then passed through
                                // tz.p_2.q with FilePredicate 18 before its records are kept.
                                List<CacheRecord> fileListResult2 = scanner.getFilesByType(14, 10485760L, endTime, "" + dataRoot, false, true,
                                        false);
                                h00.k_2.c(fileListResult2);
                                tz.p_2.q(fileListResult2, new FilePredicate(18));
                                ArrayList androidList = (ArrayList) sparseArrayResults.get(100);
                                if (androidList == null) {
                                    androidList = new ArrayList<>();
                                    sparseArrayResults.put(100, androidList);
                                }
                                List<CacheRecord> videos2 = scanner.getFilesByType(11, 10485760L, endTime, "", false, false, true);
                                List<CacheRecord> audios2 = scanner.getFilesByType(12, 10485760L, endTime, "", false, false, true);
                                for (CacheRecord fileInfo : videos2) {
                                    fileCollector.add(fileInfo);
                                }
                                for (CacheRecord fileInfo : audios2) {
                                    fileCollector.add(fileInfo);
                                }
                                new Thread(new CollectorRunnable(fileCollector, fileRepository, 0)).start();
                                // audios2 goes through tz.p_2.q with a q00.h_2 built on the
                                // type-14 records and is then appended to them, so key 100
                                // receives both sets.
                                tz.p_2.q(audios2, new q00.h_2(3, fileListResult2));
                                fileListResult2.addAll((Collection) audios2);
                                androidList.addAll((Collection) fileListResult2);
                            }
                        }
                        // Directory figures are added into total, and lastModified keeps the
                        // latest time seen across all entries.
                        total.dirCount += scratch.dirCount;
                        total.fileCount += scratch.fileCount;
                        total.totalSize += scratch.totalSize;
                        total.extraCount += scratch.extraCount;
                        total.lastModified = Math.max(total.lastModified, scratch.lastModified);
                        total.otherCount += scratch.otherCount;
                    } else {
                        // getLength and getLastModified must be non-null here, since both are
                        // unboxed.
                        total.fileCount++;
                        total.totalSize += fileItem.getLength().longValue();
                        total.lastModified = Math.max(total.lastModified, fileItem.getLastModified().longValue());
                    }
                    dirInfoMutableLiveData.j(total);
                }
            }
        }
        // The type 9 and type 8 lists are sorted with comparators 25 and 26, and only when they
        // hold two or more records.
        if (groupByType) {
            List imgs = (ArrayList) sparseArrayResults.get(9);
            if (imgs != null && imgs.size() > 1) {
                CollectionsKt.sortWith(imgs, new SortComparator(25));
            }
            List vids = (ArrayList) sparseArrayResults.get(8);
            if (vids != null && vids.size() > 1) {
                CollectionsKt.sortWith(vids, new SortComparator(26));
            }
            // Key 100 records are turned into FileItems; when the key is missing the result is
            // null and the per-app grouping is skipped.
            Iterable rawAndroidFiles = (ArrayList) sparseArrayResults.get(100);
            ArrayList androidItems;
            if (rawAndroidFiles != null) {
                androidItems = new ArrayList<>(tz.l_2.l(rawAndroidFiles, 10));
                for (CacheRecord record : (Iterable<CacheRecord>) rawAndroidFiles) {
                    androidItems.add(FileEntryMapper.toFileItem(record, 100));
                }
            } else {
                androidItems = null;
            }
            if (androidItems != null && !androidItems.isEmpty()) {
                HashMap packageFilesMap = new HashMap<>();
                SparseIntArray typeStringIds = CleanerFragment.typeStringIds;
                // The grouping needs both a non-empty installed-app list and a non-empty
                // realAndroidDir; otherwise cacheFilesLiveData gets nothing on this run.
                List installedApps = AppRepository.getAppList();
                HashMap appNameMap = new HashMap<>();
                if (!((Collection) installedApps).isEmpty()) {
                    HashMap pathMap = new HashMap<>();
                    HashMap sizeByPackage = new HashMap<>();
                    if (!TextUtils.isEmpty(realAndroidDir)) {
                        for (AppInfo app : (List<AppInfo>) installedApps) {
                            String packageName = app.getPkgName();
                            appNameMap.put(packageName, app.getName());
                            // Each package maps to realAndroidDir + package + "/"; for example,
                            // ".../Android/data/" and "com.example" give
                            // ".../Android/data/com.example/". On R and later after processing,
                            // the alternate root replaces it.
                            pathMap.put(packageName, realAndroidDir + packageName + "/");
                            if (AndroidVersion.isAtLeastR() && isProcessed) {
                                pathMap.put(packageName, realAndroidDirFinal + packageName + "/");
                            }
                            sizeByPackage.put(packageName, new Long(0L));
                        }
                        Set pkgKeySet = pathMap.keySet();
                        h00.k_2.e(pkgKeySet, "<get-keys>(...)");
                        long cacheTotal = 0L;
                        // Directories are skipped, and each file is checked against every package;
                        // it counts once for each package it matches, in sizeByPackage, cacheTotal
                        // and the per-package lists.
                        for (Object element : androidItems) {
                            FileItem fi = (FileItem) element;
                            if (fi.isDir()) {
                                continue;
                            }
                            for (Object key : pkgKeySet) {
                                h00.k_2.e(key, "next(...)");
                                String pkgName = (String) key;
                                String dataDir = (String) pathMap.get(pkgName);
                                // cacheDir is derived from dataDir and "cache/"; only files that
                                // also pass the check against it are listed and added to
                                // cacheTotal.
                                String cacheDir = dramerex.g_2.x(dataDir, "cache/");
                                if (fi.getAbsPath() != null && dataDir != null && q00.v_2.r(fi.getAbsPath(), dataDir, false)) {
                                    Long sizes = (Long) sizeByPackage.get(pkgName);
                                    if (sizes != null) {
                                        sizeByPackage.put(pkgName, new Long(sizes.longValue() + fi.getLength().longValue()));
                                    }
                                    if (q00.v_2.r(fi.getAbsPath(), cacheDir, false)) {
                                        if (!packageFilesMap.containsKey(pkgName)) {
                                            packageFilesMap.put(pkgName, new ArrayList<>());
                                        }
                                        if (fi.getLength() != null) {
                                            cacheTotal += fi.getLength().longValue();
                                        }
                                        ArrayList files = (ArrayList) packageFilesMap.get(pkgName);
                                        if (files != null) {
                                            files.add(fi);
                                        }
                                    }
                                }
                            }
                        }
                        // Each package with listed cache files becomes one Folder whose size is
                        // the sum of the non-null lengths; every file in it gets the package name
                        // as its indicator path.
                        ArrayList resultFolders = new ArrayList<>();
                        for (Object key : packageFilesMap.keySet()) {
                            h00.k_2.e(key, "next(...)");
                            String pkgPathKey = (String) key;
                            Iterable files2 = (ArrayList) packageFilesMap.get(pkgPathKey);
                            Folder folder = new Folder();
                            long folderSize = 0L;
                            if (files2 != null) {
                                for (FileItem f : (Iterable<FileItem>) files2) {
                                    if (f.getLength() != null) {
                                        folderSize += f.getLength().longValue();
                                    }
                                    f.setIndicatorPath(pkgPathKey);
                                    List fileItems3 = folder.files;
                                    if (fileItems3 != null) {
                                        fileItems3.add(f);
                                    }
                                }
                            }
                            List sortedItems = folder.files;
                            if (sortedItems != null) {
                                tz.j_2.K((Iterable) sortedItems, new SortComparator(28));
                            }
                            // The folder name is the app's label, two spaces, then the formatted
                            // size; every key here comes from the installed-app list, so
                            // appNameMap has an entry for it.
                            Object appNameStr = appNameMap.get(pkgPathKey);
                            String sizeStr2 = SizeFormatter.format(2, folderSize, false);
                            folder.setName(appNameStr + "  " + sizeStr2);
                            folder.setLength(new Long(folderSize));
                            folder.setIndicatorPath(pkgPathKey);
                            resultFolders.add(folder);
                        }
                        // Folders are ordered with comparator 27 when there are at least two.
                        if (resultFolders.size() > 1) {
                            CollectionsKt.sortWith(resultFolders, new SortComparator(27));
                        }
                        // The title and subtitle both carry cacheTotal, the combined size of all
                        // listed cache files.
                        IFilesList iFilesList = new IFilesList();
                        iFilesList.title = dramerex.g_2.l("cache  ", SizeFormatter.format(2, cacheTotal, false));
                        iFilesList.subtitle = "" + SizeFormatter.format(2, cacheTotal, false);
                        iFilesList.folders = resultFolders;
                        fileRepository.cacheFilesLiveData.j(iFilesList);
                    }
                }
            }
            // Sent whenever groupByType is set, even when every list is empty.
            fileRepository.typeFilesLiveData.j(sparseArrayResults);
        }
        Thread.currentThread().setPriority(Thread.NORM_PRIORITY);
        // done is set only when a folder was supplied; with no folder, the returned total is never
        // marked done.
        if (this.folder != null) {
            total.done = true;
            dirInfoMutableLiveData.j(total);
        }
        return total;
    }
}
