/*
 * Runs one of two background jobs, chosen by the constructor that built the instance. Both jobs
 * share eight generic fields that each constructor fills with its own objects. In mode 1 it groups
 * per-app files under an Android data or obb root into per-package cache folders and builds pie
 * data from per-package sizes. It then posts results to FileListViewModel LiveData chosen by that
 * root. In mode 0 it starts a copy on a JsonServerFile, polls the task every 100 ms, and then
 * either dismisses the dialogs on the UI thread or hands a conflict to ConflictResolveTask.
 */
package app.dialog;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;

import androidx.fragment.app.FragmentActivity;

import app.fragment.effects.FragmentEffectUtils;
import app.support4.AppRepository;
import app.ui2.CleanerFragment;
import app.ui2.SortComparator;
import app.util3.FormatUtils;
import app.filebrowser2.DocFileInfo;
import app.filebrowser2.FileListViewModel;
import app.filebrowser2.PackageFiles;
import app.filebrowser2.PackagesData;
import app.filebrowser2.StorageViewModel;

import cn.talbetor.greendao.AppInfo;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.greendao.JsonTask;
import cn.talbetor.model.Folder;
import cn.talbetor.model.IFilesList;

import com.tellevo.file.file.JsonServerFile;
import com.tellevo.file.loader.FileItemFactory;
import com.tellevo.file.nanohttpd.server.JsonFolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;
import kotlin.collections.CollectionsKt;

public final class BackgroundTask2 implements Runnable {
    // 0: remote copy polling, 1: app cache scan
    public final int mode;
    /**
     * These slots hold different types in each mode, and run() casts them back. The casts only
     * match the constructor that set mode, so any new use of a slot must be paired the same way in
     * the constructor and in run().
     */
    public final Serializable source;
    public final Object entries;
    public final String path;
    public final Object auxiliary;
    public final Object owner;
    public final Object receiver;
    public final Object extra;

    /**
     * Builds the cache-scan job (mode 1). A non-empty packageFilesMap supplies files per package
     * and replaces the scan of docFiles. A non-empty cacheFilesMap replaces the cache folders
     * derived from matching.
     */
    public BackgroundTask2(g00.u_2 totalSizeRef, Map packageFilesMap, List docFiles, PackagesData packagesData, FileListViewModel viewModel, String packageDataPath, Map cacheFilesMap) {
        this.mode = 1;
        this.source = totalSizeRef;
        this.entries = packageFilesMap;
        this.auxiliary = docFiles;
        this.owner = packagesData;
        this.receiver = viewModel;
        this.path = packageDataPath;
        this.extra = cacheFilesMap;
    }

    /**
     * Builds the remote copy job (mode 0): fileList is copied to targetPath on server.
     * cancelToken, activity and the two dialogs are only used while the task is polled.
     */
    public BackgroundTask2(JsonServerFile server, ArrayList fileList, String targetPath, p0.b cancelToken, FragmentActivity activity, m8.k_2 inputDialog, androidx.appcompat.app.o_2 alertDialog) {
        this.mode = 0;
        this.source = server;
        this.entries = fileList;
        this.path = targetPath;
        this.auxiliary = cancelToken;
        this.owner = activity;
        this.receiver = inputDialog;
        this.extra = alertDialog;
    }

    @Override
    public final void run() {
        // Any mode other than 0 takes the cache-scan path.
        if (this.mode != 0) {
            g00.u_2 totalSizeRef = (g00.u_2) this.source;
            Map map = (Map) this.entries;
            List list = (List) this.auxiliary;
            PackagesData packagesData = (PackagesData) this.owner;
            FileListViewModel fileListViewModel = (FileListViewModel) this.receiver;
            Map map2 = (Map) this.extra;
            HashMap matchedFiles = new HashMap();
            SparseIntArray unused = CleanerFragment.typeNames;
            List packages = AppRepository.getAppInfos();
            HashMap appNames = new HashMap();
            HashSet packageNames = new HashSet();
            boolean isEmpty = packages.isEmpty();
            // matchedSize becomes the total shown in the list title. cacheSize sums only the files
            // matched under a package's cache path.
            long matchedSize = 0;
            String packageDataPath = this.path;
            long cacheSize = 0;
            // With no installed apps, or when totalSizeRef.a is not positive, all matching is
            // skipped. matchedFiles and packageNames then stay empty and no pie data is set, so
            // both folder branches below produce an empty list with a zero total.
            if (!isEmpty && totalSizeRef.a > 0) {
                Map packagePaths = FragmentEffectUtils.newSynchronizedMap();
                HashMap packageTotalSizes = new HashMap();
                Iterator appIterator = packages.iterator();
                while (appIterator.hasNext()) {
                    AppInfo appInfo = (AppInfo) appIterator.next();

                    String packageName = appInfo.getPkgName();
                    packageNames.add(packageName);
                    appNames.put(packageName, appInfo.getName());
                    // Each package root ends in '/'. For example, "primary:Android/data" and
                    // package "com.a" give "primary:Android/data/com.a/", and the cache path is
                    // that plus "cache/".
                    packagePaths.put(packageName, packageDataPath + "/" + packageName + "/");
                    // Every package starts at 0, so the fallback scan can add to its entry and
                    // packages with no files still reach the pie input.
                    packageTotalSizes.put(packageName, 0L);
                }

                Set synchronizedPackageNames = Collections.synchronizedSet(new HashSet(packagePaths.keySet()));
                boolean used = false;
                // When per-package lists are supplied, a non-empty entry's totalSize becomes the
                // package total and only its files are tested against the cache path; docFiles is
                // not read.
                if (map != null && !map.isEmpty()) {
                    used = true;
                    for (String packageName : (Set<String>) synchronizedPackageNames) {
                        PackageFiles packageFiles = (PackageFiles) map.get(packageName);
                        if (packageFiles != null) {
                            Collection packageFilesList = packageFiles.files;
                            if (!packageFilesList.isEmpty()) {
                                packageTotalSizes.put(packageName, packageFiles.totalSize);

                                String path = (String) packagePaths.get(packageName);
                                if (path != null) {
                                    String cachePath = path + "cache/";

                                    for (DocFileInfo docFileInfo : (Collection<DocFileInfo>) packageFilesList) {
                                        String docId = docFileInfo.docId;
                                        // A file counts as cache when its docId passes p00.u_2.r
                                        // against the package's cache path. Files with a null
                                        // docId never match.
                                        if (docId != null && p00.u_2.r(docId, cachePath, false)) {
                                            // The list is created on the first match, so a package
                                            // is a key in matchedFiles only if at least one cache
                                            // file was found.
                                            if (!matchedFiles.containsKey(packageName)) {
                                                matchedFiles.put(packageName, new ArrayList<>());
                                            }

                                            cacheSize += docFileInfo.size;

                                            List fileList = (List) matchedFiles.get(packageName);
                                            if (fileList != null) {
                                                fileList.add(docFileInfo);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // This branch runs when map is null or empty. Each file in docFiles is tested
                // against every package root, so the work grows with files times packages.
                if (!used) {
                    // Fallback: match by checking if files belong to any package
                    for (DocFileInfo docFileInfo : (List<DocFileInfo>) list) {
                        for (String packageName : (Set<String>) synchronizedPackageNames) {
                            String path = (String) packagePaths.get(packageName);
                            String docId = docFileInfo.docId;

                            if (docId != null && path != null && p00.u_2.r(docId, path, false)) {
                                // Update package total size (all files under package path)
                                Long packageTotal = (Long) packageTotalSizes.get(packageName);
                                if (packageTotal != null) {
                                    packageTotalSizes.put(packageName, packageTotal + docFileInfo.size);
                                }

                                // Build path to cache folder for this package
                                String cachePath = path + "cache/";

                                // The cache test only runs for files already under the package
                                // root, so every cache byte is also counted in that package's
                                // total.
                                if (p00.u_2.r(docFileInfo.docId, cachePath, false)) {
                                    if (!matchedFiles.containsKey(packageName)) {
                                        matchedFiles.put(packageName, new ArrayList<>());
                                    }

                                    cacheSize += docFileInfo.size;

                                    // Add to the package's matched files
                                    List fileList = (List) matchedFiles.get(packageName);
                                    if (fileList != null) {
                                        fileList.add(docFileInfo);
                                    }
                                }
                            }
                        }
                    }
                }

                // The pie uses per-package totals against totalSizeRef.a, labelled through
                // appNames.
                packagesData.pieData = StorageViewModel.buildPieDataFromSizes(packageTotalSizes, totalSizeRef.a, appNames);

                packagePaths.clear();
                packageTotalSizes.clear();
            }
            // Only the two known roots receive a status post. Any other packageDataPath still runs
            // the scan but posts nothing, here or for the item list below.
            if ("primary:Android/data".equals(packageDataPath)) {
                fileListViewModel.dataStatusLiveData.postValue(packagesData);
            } else if ("primary:Android/obb".equals(packageDataPath)) {
                fileListViewModel.statusLiveData.postValue(packagesData);
            }

            List folders = new ArrayList();
            long totalSize;
            Iterator keyIterator;
            Iterator it;

            // Without cacheFilesMap, folders come from matchedFiles and each length is the sum of
            // its files. For example, cache files of 1000 and 500 bytes give a folder length of
            // 1500 and add 1500 to the title total.
            if (map2 == null || map2.isEmpty()) {
                keyIterator = matchedFiles.keySet().iterator();
                while (keyIterator.hasNext()) {
                    String packageName = (String) keyIterator.next();
                    List list2 = (List) matchedFiles.get(packageName);
                    Folder folder = new Folder();
                    if (list2 != null) {
                        totalSize = 0;
                        it = list2.iterator();

                        while (it.hasNext()) {
                            DocFileInfo docFileInfo = (DocFileInfo) it.next();
                            totalSize += docFileInfo.size;
                            // Each item carries its package name as indicator path, the same value
                            // that is set on its folder.
                            FileItem fileItem = FileItemFactory.fromRemoteEntry(docFileInfo);
                            fileItem.setIndicatorPath(packageName);
                            List fileItems = folder.items;
                            if (fileItems != null) {
                                fileItems.add(fileItem);
                            }
                        }
                    } else {
                        totalSize = 0;
                    }

                    List fileItems = folder.items;
                    if (fileItems != null) {
                        // Items inside a folder are ordered with SortComparator(24), while the
                        // folders themselves use SortComparator(23) below.
                        CollectionsKt.sortWith(fileItems, new SortComparator(24));
                    }

                    Object label = appNames.get(packageName);
                    String formattedHeader = FormatUtils.formatFileSize(2, totalSize, false);
                    folder.setName(label + "  " + formattedHeader);
                    folder.setLength(totalSize);
                    folder.setIndicatorPath(packageName);
                    folders.add(folder);
                }
                // In this branch the title total equals the cache bytes summed during matching.
                matchedSize = cacheSize;
            } else {
                // With cacheFilesMap, each non-empty package name that has a non-empty
                // PackageFiles entry becomes a folder. Its precomputed totalSize gives the folder
                // length and the title total, instead of a sum of file sizes.
                Iterator it2 = packageNames.iterator();
                while (it2.hasNext()) {
                    String pkg = (String) it2.next();
                    if (!TextUtils.isEmpty(pkg)) {
                        PackageFiles packageFiles2 = (PackageFiles) map2.get(pkg);
                        if (packageFiles2 != null) {
                            Collection files = packageFiles2.files;
                            if (!files.isEmpty()) {
                                long sizePkg = packageFiles2.totalSize;
                                Folder folder = new Folder();
                                it = files.iterator();
                                while (it.hasNext()) {
                                    DocFileInfo file = (DocFileInfo) it.next();
                                    FileItem fileItem = FileItemFactory.fromRemoteEntry(file);
                                    fileItem.setIndicatorPath(pkg);
                                    List fileItems = folder.items;
                                    if (fileItems != null) {
                                        fileItems.add(fileItem);
                                    }
                                }
                                matchedSize += sizePkg;
                                Object label = appNames.get(pkg);
                                String formattedHeader = FormatUtils.formatFileSize(2, sizePkg, false);
                                folder.setName(label + "  " + formattedHeader);
                                folder.setLength(sizePkg);
                                folder.setIndicatorPath(pkg);
                                folders.add(folder);
                            }
                        }
                    }
                }
            }

            // Sorting is skipped for zero or one folder, where the order cannot change.
            if (folders.size() > 1) {
                CollectionsKt.sortWith(folders, new SortComparator(23));
            }

            IFilesList filesList = new IFilesList();
            // The title is built from "cache  " and the formatted matchedSize. The subtitle is
            // that formatted size alone.
            filesList.title = dramerex.g_2.l("cache  ", FormatUtils.formatFileSize(2, matchedSize, false));
            filesList.subtitle = "" + FormatUtils.formatFileSize(2, matchedSize, false);
            filesList.folders = folders;
            // The list goes to dataItemsLiveData for the data root and to itemsLiveData for the
            // obb root, matching the status routing above.
            if ("primary:Android/data".equals(packageDataPath)) {
                fileListViewModel.dataItemsLiveData.postValue(filesList);
            } else if ("primary:Android/obb".equals(packageDataPath)) {
                fileListViewModel.itemsLiveData.postValue(filesList);
            }
            matchedFiles.clear();
            appNames.clear();
            packageNames.clear();
        } else {
            JsonServerFile jsonServerFile = (JsonServerFile) this.source;
            ArrayList arrayList = (ArrayList) this.entries;
            p0.b cancelToken = (p0.b) this.auxiliary;
            FragmentActivity activity = (FragmentActivity) this.owner;
            m8.k_2 inputDialog = (m8.k_2) this.receiver;
            androidx.appcompat.app.o_2 alertDialog = (androidx.appcompat.app.o_2) this.extra;
            // conflictRef is built with 0. Its field a later holds the JsonFolder parsed from a
            // conflict message, and the holder itself is passed to ConflictResolveTask.
            g00.v_2 conflictRef = new g00.v_2(0);
            String str = this.path;
            // A null target path throws NullPointerException here, before any copy is requested.
            Objects.requireNonNull(str);
            String taskId = jsonServerFile.copyFiles(arrayList, str, false);

            // An empty or null task id leaves nothing to poll, so run() ends and the dialogs stay
            // open.
            if (!TextUtils.isEmpty(taskId)) {
                ep.n_2 jsonParser = new ep.n_2();
                JsonTask task = null;
                boolean isConflict = false;
                boolean running = true;
                // Polling repeats only while the last status was "r" and cancelToken.b() is false.
                // A failed parse leaves running false, which ends the loop after that pass.
                while (running && !cancelToken.b()) {
                    try {
                        // The pause comes before every poll, including the first. An interrupt is
                        // printed and polling carries on.
                        Thread.sleep(100L);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String taskJson = jsonServerFile.getTask(taskId);
                    running = false;
                    long progress = -1L;
                    long itemTotal = -1L;
                    try {
                        JSONObject jsonObject = new JSONObject(taskJson);
                        // Only a task_status of "r" keeps polling alive. msg is itself a JSON
                        // string, parsed again for progress and total, which each default to -1.
                        running = "r".equals(jsonObject.optString("task_status"));
                        JSONObject jsonObjectMsg = new JSONObject(jsonObject.optString("msg"));
                        progress = jsonObjectMsg.optLong("progress", -1L);
                        itemTotal = jsonObjectMsg.optLong("total", -1L);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }

                    // A progress of 0 or more, or a positive total, dismisses the dialogs with
                    // code 0 and stops polling. For example, msg {"progress":0,"total":-1} already
                    // ends it.
                    if (progress > -1L || itemTotal > 0L) {
                        Log.i("RemoteDialogHelper", dramerex.g_2.r("progress:", " total:", progress).append(itemTotal).toString());
                        activity.runOnUiThread(new DismissDialogsRunnable(inputDialog, alertDialog, 0));
                        return;
                    }
                    // A running task with no progress is polled again without being parsed as a
                    // JsonTask.
                    if (running) {
                        continue;
                    }
                    try {
                        // This is reached only once the task has stopped, because every later path
                        // returns, breaks or fails the loop test. A parse failure leaves task
                        // null.
                        task = (JsonTask) jsonParser.b(taskJson, new lp.a_2<>(JsonTask.class));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (task != null) {
                        // An errorMsg of exactly "conflict" means the details arrive as JSON in
                        // task.msg.
                        isConflict = "conflict".equals(task.errorMsg);
                        if (isConflict) {
                            try {
                                conflictRef.a = jsonParser.b(task.msg, new lp.a_2<>(JsonFolder.class));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        // A non-negative progress on the finished task dismisses the dialogs with
                        // code 1 instead of 0.
                        if (task.progress > -1L) {
                            Long progressValue = task.progress;
                            Long itemTotalValue = task.itemTotal;
                            Long taskTotal = task.total;
                            Log.e("RemoteDialogHelper", "copying: progress=" + progressValue + " itemTotal=" + itemTotalValue + " total=" + taskTotal);
                            activity.runOnUiThread(new DismissDialogsRunnable(inputDialog, alertDialog, 1));
                            return;
                        }

                        // A successful task ends polling without touching the dialogs.
                        if (task.success) {
                            return;
                        }

                    }
                    // Without a conflict whose details parsed, continue reaches the loop test with
                    // running false, so polling ends and the dialogs stay open.
                    if (!isConflict || conflictRef.a == null) {
                        continue;
                    }
                    // The conflict path queries the task status once more, then opens
                    // ConflictResolveTask on the UI thread with the original list and target path.
                    // break ends polling there.
                    jsonServerFile.getTaskStatus(taskId, false);
                    activity.runOnUiThread(
                            new ConflictResolveTask(
                                    activity,
                                    jsonServerFile,
                                    str,
                                    arrayList,
                                    conflictRef,
                                    inputDialog,
                                    2
                            )
                    );

                    break;
                }
            }
        }
    }
}
