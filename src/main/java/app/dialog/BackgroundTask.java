/*
 * Runs one of three background jobs, chosen by the constructor used, and hands the results to the
 * UI thread or to StorageViewModel members. Jobs 0 and 1 send a request to a JsonServerFile, store
 * the returned task id in a shared holder, then poll that task every 333 ms: job 0 turns a folder
 * listing into a treemap layout, and job 1 fills a properties dialog with directory counts. Job 2
 * merges local scan results into a FileTreeNode, sorts typed file lists and groups cache files by
 * installed app. The eight Object slots mean different things per taskType, so run() casts each
 * slot to what the matching constructor stored.
 */
package app.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.fragment.app.FragmentActivity;

import chart.ChartData2;
import chart.ChartFactory;

import cn.talbetor.common.DeviceUtils;
import cn.talbetor.greendao.AppInfo;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.greendao.JsonTask;
import cn.talbetor.model.Folder;
import cn.talbetor.model.IFilesList;

import com.tellevo.file.aidl.IFileItem;
import com.tellevo.file.file.FileEntry;
import com.tellevo.file.file.FileTreeNode;
import com.tellevo.file.file.JsonServerFile;
import com.tellevo.file.httpserver.handler.DirInfo;
import com.tellevo.file.loader.FileItemFactory;
import com.tellevo.file.nanohttpd.server.JsonFolder;
import com.tellevo.file.view.RotatingDotsDrawable;
import com.tellevo.file.view.treemap.impl.TMConstraintLayout;

import app.core.FileUtil2;

import app.support4.AppRepository;

import app.dispatch.TaskRunnable;

import app.layout.ChartSeries;
import app.layout.LayoutNode;
import app.layout.Rect2;

import app.metrics.Snapshot;

import app.multi.MultiTypeHolder;

import app.screen.PropertyDialogBinding;

import app.filebrowser2.FileSortComparator;
import app.filebrowser2.FolderScanner;
import app.filebrowser2.ScanFileItem;
import app.filebrowser2.StorageViewModel;

import app.transfer.HttpNetwork;

import ui.CleanerFragment;

import app.util3.FormatUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import kotlin.collections.CollectionsKt;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run(): the first two constructors set 0 and 1, and the
     * StorageViewModel constructor sets 2. Any value other than 0 or 1 takes the default branch.
     */
    public final int taskType;
    /**
     * owner through callback hold different types for each taskType, and every constructor assigns
     * all of them. A cast in run() throws ClassCastException if a slot holds a type other than the
     * one its branch expects.
     */
    public final Object owner;
    public final Serializable path;
    public final Object state;
    public final Object canceller;
    public final Object holder;
    public final Object host;
    public final Object extra;
    public final Object callback;

    /**
     * Job 0 lists folder str on the server and lays its entries out as a treemap inside rect2.
     * objectRef receives the server task id, cancelToken's check controls the polling loop, and
     * the finished layout goes to the UI thread together with alertDialog2 and multiTypeHolder.
     */
    public BackgroundTask(JsonServerFile jsonServerFile, String str, g00.v_2 objectRef, p0.b cancelToken, Rect2 rect2, FragmentActivity activity, androidx.appcompat.app.o_2 alertDialog2, MultiTypeHolder multiTypeHolder) {
        this.taskType = 0;
        this.owner = jsonServerFile;
        this.path = str;
        this.state = objectRef;
        this.canceller = cancelToken;
        this.holder = rect2;
        this.host = activity;
        this.extra = alertDialog2;
        this.callback = multiTypeHolder;
    }

    @Override
    public final void run() {
        try {
            int taskType = this.taskType;
            Object callback = this.callback;
            Serializable path = this.path;
            Object extra = this.extra;
            Object host = this.host;
            Object holder = this.holder;
            Object canceller = this.canceller;
            Object state = this.state;
            Object owner = this.owner;
            switch (taskType) {
                case 0: {
                    JsonServerFile server = (JsonServerFile) owner;
                    String folderPath = (String) path;
                    g00.v_2 childIndex = (g00.v_2) state;
                    p0.b coroutineContext = (p0.b) canceller;
                    Rect2 rect2 = (Rect2) holder;
                    Activity activity = (FragmentActivity) host;
                    androidx.appcompat.app.o_2 alertDialog2 = (androidx.appcompat.app.o_2) extra;
                    MultiTypeHolder multiTypeHolder = (MultiTypeHolder) callback;
                    // listFolder is called first and its result is not used here; the listing
                    // itself comes from the task requested below.
                    server.listFolder(folderPath, false);
                    ep.n_2 gson = server.gson;
                    // The request carries the auth parameters plus a "jc" entry, which gson builds
                    // from a Snapshot titled "iterator" and labelled with the folder path.
                    HashMap params = server.buildAuthParams();
                    Snapshot metricsSnapshot = Snapshot.create();
                    metricsSnapshot.title = "iterator";
                    metricsSnapshot.label = folderPath;
                    params.put("jc", gson.h(metricsSnapshot));
                    String postFormSync = HttpNetwork.postFormSync(server.getBaseUrl(), params);
                    String tid;
                    // The reply should be JSON with a "tid" field. An empty reply or one that
                    // fails to parse leaves tid null.
                    if (!TextUtils.isEmpty(postFormSync)) {
                        try {
                            tid = new JSONObject(postFormSync).optString("tid");
                        } catch (Exception e) {
                            e.printStackTrace();
                            tid = null;
                        }
                    } else {
                        tid = null;
                    }
                    // The id is published through the shared holder, and every poll below reads it
                    // back from the holder rather than from the local.
                    childIndex.a = tid;
                    // Poll the server task until it delivers the listing, fails or is cancelled
                    while (!coroutineContext.b()) {
                        // Each round waits 333 ms before it asks, so even the first poll comes
                        // after one pause.
                        Thread.sleep(333L);
                        String task = server.getTask((String) childIndex.a);
                        JsonFolder jsonFolder = null;
                        if (!TextUtils.isEmpty(task)) {
                            boolean completed = true;
                            try {
                                JSONObject jsonObject = new JSONObject(task);
                                String status = jsonObject.optString("task_status");
                                jsonObject.optString("msg");
                                // Status "r" means no listing yet and status "error" ends the
                                // polling. A reply that is not JSON still counts as completed, and
                                // it is handed to the deserializer.
                                if ("r".equals(status)) {
                                    completed = false;
                                }
                                if ("error".equals(status)) {
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (completed) {
                                try {
                                    gson.getClass();
                                    // The reply is parsed twice: first as a JsonTask, then its msg
                                    // string as the JsonFolder. A failure at either step leaves
                                    // jsonFolder null, and the loop polls again.
                                    jsonFolder = (JsonFolder) gson.b(((JsonTask) gson.b(task, new lp.a_2<>(JsonTask.class))).msg, new lp.a_2<>(JsonFolder.class));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    jsonFolder = null;
                                }
                            }
                        }
                        // Any other reply that yields no JsonFolder leads to another poll. Only
                        // the loop condition and an "error" status stop polling before a listing
                        // arrives.
                        if (jsonFolder == null) {
                            continue;
                        }
                        // The root's weight is the folder's own reported size, not the sum of its
                        // children, so skipped entries do not change it.
                        long total = jsonFolder.item.size;
                        ChartData2 rootData = new ChartData2(folderPath, total);
                        LayoutNode root = new LayoutNode(rootData);
                        for (IFileItem item : jsonFolder.list) {
                            long size = item.size;
                            // Entries with a size of zero or less get no node.
                            if (size > 0L) {
                                String label = item.name;
                                long percent;
                                if (total > 0L) {
                                    // Integer percentage of the folder total. A 150-byte entry in
                                    // a 1000-byte folder gives 15 and takes the first branch, 60
                                    // bytes gives 6 and the second branch, and exactly 50 bytes
                                    // gives 5 and keeps the bare name. A total of zero or less
                                    // forces 0.
                                    percent = 100 * size / total;
                                } else {
                                    percent = 0L;
                                }
                                // Larger entries show their size in the label
                                if (percent > 10L) {
                                    label = dramerex.g_2.m(label, "\n\n", FileUtil2.formatSize(size));
                                } else if (percent > 5L) {
                                    label = dramerex.g_2.m(label, "  ", FileUtil2.formatSize(size));
                                }
                                double weight = item.size;
                                g00.k_2.c(label);
                                ChartData2 childData = new ChartData2(label, weight);
                                // The chart node also keeps a FileItem built from the server
                                // entry.
                                childData.fileItem = FileItemFactory.fromFileItem(item, false, true);
                                root.addChild(new LayoutNode(childData));
                            }
                        }
                        ChartSeries[] leaves = root.getLeaves();
                        ArrayList items = TMConstraintLayout.sharedList;
                        // The layout is built on this worker thread from the leaves and the target
                        // rectangle. Only the hand-over runs on the UI thread, through
                        // TaskRunnable kind 13.
                        TMConstraintLayout layout = ChartFactory.buildLayout(leaves, rect2, activity);
                        activity.runOnUiThread(new TaskRunnable(13, alertDialog2, multiTypeHolder, layout));
                        // Leaves the polling loop after the first listing, and the branch then
                        // returns.
                        break;
                    }
                    return;
                }
                case 1: {
                    g00.v_2 childIndex2 = (g00.v_2) state;
                    JsonServerFile server2 = (JsonServerFile) owner;
                    ArrayList ids = (ArrayList) path;
                    p0.b coroutineContext2 = (p0.b) canceller;
                    FragmentActivity activity2 = (FragmentActivity) host;
                    PropertyDialogBinding binding = (PropertyDialogBinding) holder;
                    g00.r_2 bool2 = (g00.r_2) extra;
                    RotatingDotsDrawable rotatingDotsDrawable = (RotatingDotsDrawable) callback;
                    String tid = server2.getDirInfo(ids);
                    // The task id is stored in the shared holder before polling starts. A null or
                    // empty id ends the job at once with no UI update.
                    childIndex2.a = tid;
                    ((refs.LongArrayRef) childIndex2).value = tid;
                    if (tid != null && !TextUtils.isEmpty(tid)) {
                        ep.n_2 jsonParser = new ep.n_2();
                        while (!coroutineContext2.b()) {
                            Thread.sleep(333L);
                            String task2 = server2.getTask((String) childIndex2.a);
                            if (TextUtils.isEmpty(task2)) {
                                // An empty poll reply ends the loop. getTaskStatus runs here and
                                // once more after the loop.
                                server2.getTaskStatus((String) childIndex2.a, false);
                                break;
                            }
                            String status = null;
                            String msg = null;
                            try {
                                JSONObject jsonObject2 = new JSONObject(task2);
                                status = jsonObject2.optString("task_status");
                                msg = jsonObject2.optString("msg");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // A reply that is not JSON leaves status null and falls through to the
                            // final-result parse below.
                            if ("r".equals(status)) {
                                // Still running: show the intermediate counts
                                if (!TextUtils.isEmpty(msg)) {
                                    try {
                                        DirInfo progress = (DirInfo) jsonParser.b(msg, new lp.a_2<>(DirInfo.class));
                                        if (progress != null) {
                                            long dirs = progress.dir;
                                            long files = progress.file;
                                            long lastModified = progress.lastModified;
                                            long totalValue = progress.total;
                                            // Intermediate counts reach the dialog through
                                            // CountSummaryUpdater on the UI thread. A msg that
                                            // fails to parse is only logged, and polling
                                            // continues.
                                            activity2.runOnUiThread(new CountSummaryUpdater(files, activity2, dirs, totalValue, binding, lastModified));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                continue;
                            }
                            // Status "error" stops polling without touching the dialog.
                            if ("error".equals(status)) {
                                break;
                            }
                            JsonTask jsonTaskParsed;
                            try {
                                jsonTaskParsed = (JsonTask) jsonParser.b(task2, new lp.a_2<>(JsonTask.class));
                            } catch (Exception e) {
                                e.printStackTrace();
                                jsonTaskParsed = null;
                            }
                            DirInfo dirInfo = null;
                            try {
                                // When the JsonTask parse fails, null is passed as the text to
                                // parse. The outcome decides between another poll (no DirInfo) and
                                // the final update.
                                dirInfo = (DirInfo) jsonParser.b(jsonTaskParsed != null ? jsonTaskParsed.msg : null, new lp.a_2<>(DirInfo.class));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (dirInfo != null) {
                                long dirs = dirInfo.dir;
                                long files = dirInfo.file;
                                long lastModified = dirInfo.lastModified;
                                long totalValue = dirInfo.total;
                                String link = dirInfo.link;
                                boolean zCanRead = dirInfo.readable;
                                boolean zCanWrite = dirInfo.writable;
                                // Once the activity is finishing, no update is posted, but the
                                // loop still ends.
                                if (activity2.isFinishing()) {
                                    break;
                                }
                                // The final update carries the counts, link, read and write flags,
                                // total and last-modified time, plus bool2 and the spinner
                                // drawable. The loop then ends after this one delivery.
                                activity2.runOnUiThread(new DetailsUpdater(files, activity2, dirs, bool2, binding, link, zCanRead, zCanWrite, totalValue, lastModified, rotatingDotsDrawable));
                                break;
                            }
                        }
                        // Reached on every exit from the loop except a thrown exception, including
                        // cancellation through the loop condition.
                        server2.getTaskStatus((String) childIndex2.a, false);
                        return;
                    }
                    return;
                }
                default: {
                    StorageViewModel viewModel = (StorageViewModel) owner;
                    com.tellevo.file.file.DirInfo summary = (com.tellevo.file.file.DirInfo) state;
                    ArrayList scanResults = (ArrayList) canceller;
                    FolderScanner folderScanner = (FolderScanner) holder;
                    SparseArray typeLists = (SparseArray) host;
                    ArrayList entries = (ArrayList) extra;
                    String basePath = (String) path;
                    String dataPath = (String) callback;
                    // summary is passed to recentFiles once its count is assigned further down.
                    FileTreeNode fileTreeNode = new FileTreeNode();
                    Iterator entryIterator = entries.iterator();
                    g00.k_2.e(entryIterator, "iterator(...)");
                    while (entryIterator.hasNext()) {
                        Object entry = entryIterator.next();
                        g00.k_2.e(entry, "next(...)");
                        fileTreeNode.add((FileEntry) entry);
                    }
                    Iterator resultIterator = scanResults.iterator();
                    g00.k_2.e(resultIterator, "iterator(...)");
                    // count covers only scan items: two batches of 3 and 4 items give 7, whatever
                    // the size of entries.
                    long count = 0L;
                    while (resultIterator.hasNext()) {
                        Object batch = resultIterator.next();
                        g00.k_2.e(batch, "next(...)");
                        Iterator batchIterator = ((ArrayList) batch).iterator();
                        g00.k_2.e(batchIterator, "iterator(...)");
                        while (batchIterator.hasNext()) {
                            Object scanned = batchIterator.next();
                            g00.k_2.e(scanned, "next(...)");
                            ScanFileItem scanFileItem = (ScanFileItem) scanned;
                            count += 1L;
                            fileTreeNode.add(scanFileItem.item);
                        }
                    }
                    summary.fileCount = count;
                    viewModel.recentFiles.j(summary);
                    // Sizes are computed with calcSize(0) before the tree is handed to errorState.
                    fileTreeNode.calcSize(0);
                    viewModel.errorState.j(fileTreeNode);
                    // The batches are cleared once added to the tree, and then the scanner's
                    // executor is shut down. A failure during shutdown is only logged.
                    scanResults.clear();
                    try {
                        folderScanner.executor.shutdown();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Key 9 is sorted with FileSortComparator(0) and key 8 with
                    // FileSortComparator(1). Lists with fewer than two items are left unsorted.
                    List type9Files = (ArrayList) typeLists.get(9);
                    if (type9Files != null && type9Files.size() > 1) {
                        CollectionsKt.sortWith(type9Files, new FileSortComparator(0));
                    }
                    List type8Files = (ArrayList) typeLists.get(8);
                    if (type8Files != null && type8Files.size() > 1) {
                        CollectionsKt.sortWith(type8Files, new FileSortComparator(1));
                    }
                    // Key 100 holds cache candidates. The per-app grouping runs only when that
                    // list, the app list and basePath are all non-empty; otherwise emptyState
                    // receives nothing.
                    ArrayList cacheCandidates = (ArrayList) typeLists.get(100);
                    if (cacheCandidates != null && !cacheCandidates.isEmpty()) {
                        SparseIntArray typeNames = CleanerFragment.typeNames;
                        List appInfos = AppRepository.getAppList();
                        HashMap appNames = new HashMap<>();
                        if (!((Collection) appInfos).isEmpty()) {
                            HashMap cacheFiles = new HashMap<>();
                            HashMap appDirs = new HashMap<>();
                            HashMap appSizes = new HashMap<>();
                            if (!TextUtils.isEmpty(basePath)) {
                                for (AppInfo appInfo : (List<AppInfo>) appInfos) {
                                    String pkgName = appInfo.getPkgName();
                                    appNames.put(pkgName, appInfo.getName());
                                    // Each package maps to basePath + package + "/", so package p
                                    // under "/x/" gives "/x/p/". On a rooted device with
                                    // hasDataDir set, the dataPath form replaces that entry.
                                    appDirs.put(pkgName, basePath + pkgName + "/");
                                    if (DeviceUtils.isRooted() && viewModel.hasDataDir) {
                                        appDirs.put(pkgName, dataPath + pkgName + "/");
                                    }
                                    appSizes.put(pkgName, 0L);
                                }
                                Set pkgNames = appDirs.keySet();
                                g00.k_2.e(pkgNames, "<get-keys>(...)");
                                Iterator fileIterator = cacheCandidates.iterator();
                                g00.k_2.e(fileIterator, "iterator(...)");
                                long cacheTotal = 0L;
                                // Assign each file to the app whose directory contains it
                                while (fileIterator.hasNext()) {
                                    Object next = fileIterator.next();
                                    g00.k_2.e(next, "next(...)");
                                    File file = (File) next;
                                    // Directories are skipped. Every package is tested against
                                    // each file with no early exit, so a file that matches several
                                    // packages is counted for each of them.
                                    if (!file.isDirectory()) {
                                        for (Object key : pkgNames) {
                                            g00.k_2.e(key, "next(...)");
                                            String pkgName = (String) key;
                                            String appDir = (String) appDirs.get(pkgName);
                                            String cacheDir = dramerex.g_2.x(appDir, "cache/");
                                            String absolutePath = file.getAbsolutePath();
                                            long fileLength = file.length();
                                            if (absolutePath != null && appDir != null && p00.u_2.r(absolutePath, appDir, false)) {
                                                Long appSize = (Long) appSizes.get(pkgName);
                                                if (appSize != null) {
                                                    appSizes.put(pkgName, appSize + fileLength);
                                                }
                                                if (p00.u_2.r(absolutePath, cacheDir, false)) {
                                                    if (!cacheFiles.containsKey(pkgName)) {
                                                        cacheFiles.put(pkgName, new ArrayList<>());
                                                    }
                                                    // cacheTotal grows by the file's length once for
                                                    // each package whose cache directory matched.
                                                    cacheTotal += fileLength;
                                                    ArrayList files = (ArrayList) cacheFiles.get(pkgName);
                                                    if (files != null) {
                                                        files.add(FileItemFactory.fromFile(file, true));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                ArrayList folders = new ArrayList<>();
                                for (Object key : cacheFiles.keySet()) {
                                    g00.k_2.e(key, "next(...)");
                                    String pkgName = (String) key;
                                    Iterable files = (ArrayList) cacheFiles.get(pkgName);
                                    Folder folder = new Folder();
                                    // A folder's length is the sum of its items' non-null lengths;
                                    // items without a length still join the folder.
                                    long folderLength = 0L;
                                    if (files != null) {
                                        for (FileItem fileItem : (Iterable<FileItem>) files) {
                                            if (fileItem.getLength() != null) {
                                                Number length = fileItem.getLength();
                                                g00.k_2.e(length, "getLength(...)");
                                                folderLength = length.longValue() + folderLength;
                                            }
                                            fileItem.setIndicatorPath(pkgName);
                                            List children = folder.items;
                                            if (children != null) {
                                                children.add(fileItem);
                                            }
                                        }
                                    }
                                    List children = folder.items;
                                    if (children != null) {
                                        CollectionsKt.sortWith(children, new FileSortComparator(3));
                                    }
                                    // appNames was filled for every package in the app list, so
                                    // the name shown comes from AppInfo.getName().
                                    Object appName = appNames.get(pkgName);
                                    String sizeText = FormatUtils.formatFileSize(2, folderLength, false);
                                    folder.setName(appName + "  " + sizeText);
                                    folder.setLength(folderLength);
                                    folder.setIndicatorPath(pkgName);
                                    folders.add(folder);
                                }
                                if (folders.size() > 1) {
                                    CollectionsKt.sortWith(folders, new FileSortComparator(2));
                                }
                                IFilesList iFilesList = new IFilesList();
                                // The title is built from "cache  " and the formatted total, and
                                // the subtitle from the total alone.
                                iFilesList.title = dramerex.g_2.l("cache  ", FormatUtils.formatFileSize(2, cacheTotal, false));
                                iFilesList.subtitle = "" + FormatUtils.formatFileSize(2, cacheTotal, false);
                                iFilesList.folders = folders;
                                viewModel.emptyState.j(iFilesList);
                            }
                        }
                    }
                    // Reached on every non-throwing path of this branch, whether or not the cache
                    // grouping ran.
                    viewModel.countLookup.j(typeLists);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Runnable.run() declares no checked exceptions. This route lets an interrupt during
            // Thread.sleep, or any other error, leave the task as the original throwable.
            throw rethrow(thrown);
        }
    }

    /**
     * Job 1 asks the server for directory info on the ids in arrayList and shows it in the
     * properties binding. bool and rotatingDotsDrawable are passed on to DetailsUpdater with the
     * final result.
     */
    public BackgroundTask(g00.v_2 objectRef, JsonServerFile jsonServerFile, ArrayList arrayList, p0.b cancelToken, FragmentActivity activity, PropertyDialogBinding binding, g00.r_2 bool, RotatingDotsDrawable rotatingDotsDrawable) {
        this.taskType = 1;
        this.state = objectRef;
        this.owner = jsonServerFile;
        this.path = arrayList;
        this.canceller = cancelToken;
        this.host = activity;
        this.holder = binding;
        this.extra = bool;
        this.callback = rotatingDotsDrawable;
    }

    /**
     * Job 2 merges the collected scan results into a file tree and a summary for storageViewModel,
     * then processes the typed lists in sparseArray. basePath and dataPath are the parent
     * directories in which per-app folders are looked up.
     */
    public BackgroundTask(StorageViewModel storageViewModel, com.tellevo.file.file.DirInfo dirSummary, ArrayList arrayList, FolderScanner folderScanner, SparseArray sparseArray, ArrayList arrayList2, String basePath, String dataPath) {
        this.taskType = 2;
        this.owner = storageViewModel;
        this.state = dirSummary;
        this.canceller = arrayList;
        this.holder = folderScanner;
        this.host = sparseArray;
        this.extra = arrayList2;
        this.path = basePath;
        this.callback = dataPath;
    }

    // Rethrows any throwable, including checked ones such as InterruptedException, unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked at runtime, so the original throwable
        // propagates. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
