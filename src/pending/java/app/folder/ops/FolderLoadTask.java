/*
 * Runs one of three background jobs, chosen by the state value its constructor sets. The scan job
 * (state 2) builds a FolderNode tree from the scanned entries and records the file count in the
 * DirInfo. It then hands the tree, the category SparseArray and a per-package cache summary to the
 * ScanViewModel's data fields. The batch job (state 1) starts a FileManager batch task and polls
 * it, sending progress and then the final result to the UI thread. The treemap job (state 0) asks
 * FileManager to list a path, polls for the folder listing and builds a treemap layout for the UI
 * thread.
 */
package app.folder.ops;

import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.fragment.app.FragmentActivity;

import app.support4.AppRepository;
import app.filebrowser2.ScanFileItem;
import app.cache.scan.ScanViewModel;
import app.cache.scan.ScanWorker;
import app.cache.scan.SortComparator;
import app.cancel.CancelToken;
import app.common.SizeText;
import app.dispatch2.CombTableFactory;
import common.SizeFormat;
import app.progress.ProgressHost;
import app.request.RequestParams;
import app.task.DispatchRunnable;
import app.transfer.RequestSender;
import app.treemap.TreeItem;
import app.treemap.TreeNode;
import app.treemap.TreeStyle;
import app.treemap.view.SizedItem;
import app.treemap.view.TreeLayouts;
import app.ui.CleanerFragment;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.greendao.AppInfo;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.greendao.JsonTask;
import cn.talbetor.model.Folder;
import cn.talbetor.model.IFilesList;

import com.tellevo.file.aidl.IFileItem;
import com.tellevo.file.file.DirInfo;
import com.tellevo.file.file.FileEntry;
import com.tellevo.file.file.FileManager;
import com.tellevo.file.file.FolderNode;
import com.tellevo.file.httpserver.HttpTask;
import com.tellevo.file.loader.FileItems;
import com.tellevo.file.nanohttpd.server.JsonFolder;
import com.tellevo.file.view.TaskResultView;
import com.tellevo.file.view.treemap.impl.TMConstraintLayout;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import kotlin.collections.CollectionsKt;

public final class FolderLoadTask implements Runnable
{
    /**
     * Selects the branch of run: 2 goes to the default branch, and 1 and 0 go to their own cases.
     * The eight Object slots below hold different types in each mode, so each branch casts them
     * back in exactly the pattern its constructor stored them; the slot names do not describe what
     * they hold.
     */
    public final int state;
    public final Object target;
    public final Serializable path;
    public final Object taskInfo;
    public final Object callback;
    public final Object listener;
    public final Object activity;
    public final Object fileList;
    public final Object extra;

    /**
     * Scan mode: target is the ScanViewModel, taskInfo the DirInfo, callback the list of
     * ScanFileItem groups, listener the ScanWorker, activity the category SparseArray, fileList
     * the FileEntry list, and path and extra the two root strings that the cache step joins
     * package names onto.
     */
    public FolderLoadTask(ScanViewModel scanViewModel, DirInfo dirInfo, ArrayList arrayList, ScanWorker scanWorker, SparseArray sparseArray,
                          ArrayList arrayList2, String string, String string2)
    {
        this.state = 2;
        this.target = scanViewModel;
        this.taskInfo = dirInfo;
        this.callback = arrayList;
        this.listener = scanWorker;
        this.activity = sparseArray;
        this.fileList = arrayList2;
        this.path = string;
        this.extra = string2;
    }

    /**
     * Batch mode: the FileManager and the path list start the task, holder receives its id and the
     * CancelToken stops polling. The activity, ProgressHost, flag and TaskResultView are passed on
     * to the progress and result runnables.
     */
    public FolderLoadTask(h00.v_2 holder, FileManager fileManager, ArrayList arrayList,
                          CancelToken cancelToken, FragmentActivity fragmentActivity, ProgressHost source, h00.r_2 flag, TaskResultView resultView)
    {
        this.state = 1;
        this.taskInfo = holder;
        this.target = fileManager;
        this.path = arrayList;
        this.callback = cancelToken;
        this.activity = fragmentActivity;
        this.listener = source;
        this.fileList = flag;
        this.extra = resultView;
    }

    /**
     * Treemap mode: the FileManager lists str, holder receives the task id and the CancelToken
     * stops polling. The TreeStyle and activity shape the layout, which goes to the UI-thread
     * runnable together with the dialog and CombTableFactory.
     */
    public FolderLoadTask(FileManager fileManager, String str, h00.v_2 holder, CancelToken cancelToken, TreeStyle treeStyle,
                    FragmentActivity fragmentActivity, androidx.appcompat.app.o_2 dialog, CombTableFactory combTableFactory)
    {
        this.state = 0;
        this.target = fileManager;
        this.path = str;
        this.taskInfo = holder;
        this.callback = cancelToken;
        this.listener = treeStyle;
        this.activity = fragmentActivity;
        this.fileList = dialog;
        this.extra = combTableFactory;
    }

    @Override
    public final void run()
    {
        TreeItem[] treeBuilder;
        TMConstraintLayout layout;
        int state = this.state;
        Object extra = this.extra;
        Serializable path = this.path;
        Object fileList = this.fileList;
        Object activity = this.activity;
        Object listener = this.listener;
        Object callback = this.callback;
        Object taskInfo = this.taskInfo;
        Object target = this.target;
        try {
            switch (state)
            {
                default: {
                    ((ScanViewModel) target).dirInfoData.j((DirInfo) taskInfo);

                    FolderNode tree = new FolderNode();
                    // Plain FileEntry items from fileList go into the tree first and are not
                    // counted in fileCount.
                    for (FileEntry fl2 : (ArrayList<FileEntry>) fileList) {
                        tree.add(fl2);
                    }
                    ArrayList arrayList = (ArrayList) callback;

                    long j2 = 0;
                    // Each ScanFileItem's entry is added and counted. For example, two groups of 3
                    // and 4 items give fileCount 7, whatever the size of fileList.
                    for (ArrayList<ScanFileItem> group : (ArrayList<ArrayList<ScanFileItem>>) arrayList) {
                        for (ScanFileItem scanItem : group) {
                            j2++;
                            tree.add(scanItem.entry);
                        }
                    }
                    ((DirInfo) taskInfo).fileCount = j2;
                    // finish(0) runs once, after every entry is added and before the tree is
                    // handed to treeData.
                    tree.finish(0);

                    ((ScanViewModel) target).treeData.j(tree);

                    // The groups are cleared only after their entries are in the tree, so the list
                    // passed to the constructor is left empty once run returns.
                    arrayList.clear();
                    // A failure to shut down the worker's executor is only printed, so the
                    // category and cache steps still run.
                    try {
                        ((ScanWorker) listener).executor.shutdown();
                    } catch (Exception h02) {
                        h02.printStackTrace();
                    }
                    // The lists under keys 9 and 8 are passed to CollectionsKt.sortWith with their comparators
                    // only when they hold at least two elements. A missing key gives null and is
                    // skipped.
                    ArrayList element = ((SparseArray<ArrayList<?>>) activity).get(9);
                    if (element != null && element.size() > 1) {
                        CollectionsKt.sortWith(element, new app.ui.SortComparator(29));
                    }
                    ArrayList element_8 = ((SparseArray<ArrayList<?>>) activity).get(8);
                    if (element_8 != null && element_8.size() > 1) {
                        CollectionsKt.sortWith(element_8, new SortComparator(0));
                    }
                    // Key 100 holds the Files that the cache summary is built from. When it is
                    // missing or empty the summary is skipped, but categoryData still receives the
                    // whole SparseArray at the end of this branch.
                    ArrayList<File> element_100 = ((SparseArray<ArrayList<File>>) activity).get(100);
                    if (element_100 != null && !element_100.isEmpty()) {
                        SparseIntArray sparseIntArray = CleanerFragment.categoryIcons;
                        // With no installed apps, nothing is handed to cacheData.
                        List<AppInfo> installedAllLabelAllCache = AppRepository.getAppList();

                        HashMap<String, String> hashMap = new HashMap<String, String>();
                        if (!installedAllLabelAllCache.isEmpty()) {
                            HashMap<String, ArrayList<FileItem>> hashMap2 = new HashMap<>();
                            HashMap<String, String> hashMap3 = new HashMap<>();
                            HashMap<String, Long> map = new HashMap<>();
                            // An empty or null root path also skips the summary. For each package,
                            // three maps are filled: its label, its directory and a zero size.
                            if (!TextUtils.isEmpty((String) path)) {
                                for (AppInfo appInfo : installedAllLabelAllCache) {
                                    String pkgName = appInfo.getPkgName();
                                    hashMap.put(pkgName, appInfo.getName());
                                    // The directory is root plus package name plus a slash, so
                                    // root "/r/" and package "p.q" give "/r/p.q/". When scoped
                                    // storage is present and altCachePath is set, extra replaces
                                    // path as the root.
                                    hashMap3.put(pkgName, ((String) path) + pkgName + "/");
                                    if (AndroidVersion.hasScopedStorage() && ((ScanViewModel) target).altCachePath) {
                                        hashMap3.put(pkgName, ((String) extra) + pkgName + "/");
                                    }
                                    map.put(pkgName, 0L);
                                }
                                Set<String> keySet = hashMap3.keySet();
                                long totalCount = 0;
                                Iterator<File> it2 = element_100.iterator();
                                while (it2.hasNext()) {
                                    File file = it2.next();
                                    // Directories are skipped. Every other File is tested against
                                    // every package directory, so the work grows with files times
                                    // packages.
                                    if (!file.isDirectory()) {
                                        for (String str6 : keySet) {
                                            String b12 = (String) hashMap3.get(str6);
                                            // x is computed from the package directory and
                                            // "cache/", and it is tested only after the directory
                                            // itself matches.
                                            String x = dramerex.g_2.x(b12, "cache/");
                                            String absolutePath = file.getAbsolutePath();
                                            long length2 = file.length();
                                            // A file that passes both q00.v_2.r checks lands in
                                            // that package's list in hashMap2 and adds its length
                                            // to totalCount. Passing only the first check adds its
                                            // length to map alone.
                                            if (absolutePath != null && b12 != null && q00.v_2.r(absolutePath, b12, false)) {
                                                Long l2 = (Long) map.get(str6);
                                                if (l2 != null) {
                                                    map.put(str6, l2 + length2);
                                                }
                                                if (q00.v_2.r(absolutePath, x, false)) {
                                                    // Lists are created on first match, so only packages
                                                    // with at least one matching file become a Folder.
                                                    if (!hashMap2.containsKey(str6)) {
                                                        hashMap2.put(str6, new ArrayList<FileItem>());
                                                    }
                                                    totalCount += length2;
                                                    ArrayList list2 = (ArrayList) hashMap2.get(str6);
                                                    if (list2 != null) {
                                                        FileItem b1 = FileItems.fromFile(file, true);
                                                        list2.add(b1);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                ArrayList<Folder> arrayList3 = new ArrayList<>();
                                Iterator it6 = hashMap2.keySet().iterator();
                                while (it6.hasNext()) {
                                    String pkgName = (String) it6.next();
                                    ArrayList arrayList4 = hashMap2.get(pkgName);
                                    Folder folder = new Folder();
                                    // j7 sums the lengths of the package's items. An item with a
                                    // null length adds nothing but is still listed.
                                    long j7 = 0;
                                    if (arrayList4 != null) {
                                        Iterator it7 = arrayList4.iterator();
                                        while (it7.hasNext()) {
                                            FileItem b2 = (FileItem) it7.next();
                                            if (b2.getLength() != null) {
                                                long j8 = j7;
                                                j7 = b2.getLength().longValue() + j8;
                                            }
                                            // Each item, and later its Folder, carries the package
                                            // name as its indicator path.
                                            b2.setIndicatorPath(pkgName);
                                            List list3 = folder.items;
                                            if (list3 != null) {
                                                list3.add(b2);
                                            }
                                        }
                                    }
                                    List list4 = folder.items;
                                    if (list4 != null) {
                                        tz.j_2.K(list4, new SortComparator(2));
                                    }
                                    Object string2 = hashMap.get(pkgName);

                                    // The folder name is the app label, two spaces, and the text
                                    // that SizeText.format gives for j7. The length field keeps
                                    // the raw byte sum.
                                    String fKBMB = SizeText.format(2, j7, false);
                                    folder.setName(string2 + "  " + fKBMB);
                                    folder.setLength(Long.valueOf(j7));
                                    folder.setIndicatorPath(pkgName);
                                    arrayList3.add(folder);
                                }
                                // A single Folder is left as it is; two or more are passed to
                                // CollectionsKt.sortWith with SortComparator(1).
                                if (arrayList3.size() > 1) {
                                    CollectionsKt.sortWith(arrayList3, new SortComparator(1));
                                }
                                IFilesList iFilesList = new IFilesList();
                                // totalCount covers only the files that passed a package's second
                                // check, across all packages. The title puts "cache  " before its
                                // text, and the subtitle holds the text alone.
                                StringBuilder ss = new StringBuilder("cache  ");
                                String fKBMB2 = SizeText.format(2, totalCount, false);
                                iFilesList.title = ss.append(fKBMB2).toString();
                                iFilesList.subtitle = "" + SizeText.format(2, totalCount, false);
                                iFilesList.folders = arrayList3;

                                ((ScanViewModel) target).cacheData.j(iFilesList);
                            }
                        }
                    }

                    ((ScanViewModel) target).categoryData.j((SparseArray<ArrayList<?>>) activity);

                    return;
                }
                case 1: {
                    h00.v_2 holder = (h00.v_2) taskInfo;
                    FileManager fg = (FileManager) target;
                    ArrayList paths = (ArrayList) path;
                    CancelToken cancelToken = (CancelToken) callback;
                    FragmentActivity activity2 = (FragmentActivity) activity;
                    ProgressHost source = (ProgressHost) listener;
                    h00.r_2 flag = (h00.r_2) fileList;
                    TaskResultView resultView = (TaskResultView) extra;

                    // The id goes into holder.a before it is checked, so holder.a is also null or
                    // empty when no task starts. In that case run returns without polling or
                    // calling finishTask.
                    String taskid3 = fg.startBatchTask(paths);
                    holder.a = taskid3;
                    if (taskid3 == null) return;
                    if (TextUtils.isEmpty(taskid3)) {
                        return;
                    }
                    fp.k_2 jsonParser2 = new fp.k_2();
                    // Polls about three times a second, sleeping 333 ms before each query, until
                    // the token is cancelled or a break below ends the loop.
                    while (!cancelToken.isCancelled()) {
                        Thread.sleep(333L);
                        String msg3 = fg.queryTask((String) holder.a);
                        // An empty reply finishes the task at once.
                        if (TextUtils.isEmpty(msg3)) {
                            fg.finishTask((String) holder.a, false);
                            break;
                        }
                        boolean failed = false;
                        try {
                            JSONObject json = new JSONObject(msg3);
                            String state2 = json.optString("task_status");
                            String msg2 = json.optString("msg");
                            // While the status is "r", the loop never reaches the final parse. A
                            // running reply with an empty msg is simply polled again.
                            if ("r".equals(state2)) {
                                // still running: report progress and keep polling
                                if (TextUtils.isEmpty(msg2)) {
                                    continue;
                                }
                                try {
                                    // msg is itself JSON and is parsed as HttpTask.Progress. A
                                    // parse failure is printed and polling continues.
                                    HttpTask.Progress progress = (HttpTask.Progress) jsonParser2.a(msg2, new mp.a<>(HttpTask.Progress.class));
                                    if (progress != null) {
                                        long v1 = progress.doneCount;
                                        long v2 = progress.totalCount;
                                        long v3 = progress.doneBytes;
                                        long v4 = progress.totalBytes;
                                        // ProgressRunnable takes its values in its own order:
                                        // total count, activity, done count, total bytes, host,
                                        // done bytes.
                                        activity2.runOnUiThread(new ProgressRunnable(v2, activity2, v1, v4, source, v3));
                                    }
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                                continue;
                            }
                            // Only "error" stops polling here. A reply that is not valid JSON
                            // leaves failed false and falls through to the final parse.
                            failed = "error".equals(state2);
                        } catch (Exception e4) {
                            e4.printStackTrace();
                        }
                        if (failed) {
                            break;
                        }

                        JsonTask jSONTask = null;
                        try {
                            // The final payload is parsed twice: the whole reply as a JsonTask,
                            // then its msg as HttpTask.Progress. Any failure leaves result null.
                            jSONTask = (JsonTask) jsonParser2.a(msg3, new mp.a<>(JsonTask.class));
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }

                        HttpTask.Progress result = null;
                        try
                        {
                            result = (HttpTask.Progress) jsonParser2.a(jSONTask == null ? null : jSONTask.msg, new mp.a<>(HttpTask.Progress.class));
                        } catch (Exception e6)
                        {
                            e6.printStackTrace();
                        }

                        // With no result, the loop keeps polling. With one, it always ends,
                        // whether or not the activity can still show it.
                        if (result != null) {
                            long v1 = result.doneCount;
                            long v2 = result.totalCount;
                            long v3 = result.doneBytes;
                            long v4 = result.totalBytes;
                            String j = result.errorMsg;
                            boolean v5 = result.success;
                            boolean v6 = result.cancelled;
                            if (!activity2.isFinishing()) {
                                // ShowResultRunnable's argument order is: total count, activity,
                                // done count, flag, host, error text, success, cancelled, total
                                // bytes, done bytes, result view.
                                activity2.runOnUiThread(new ShowResultRunnable(v2, activity2, v1, flag, source, j, v5, v6, v4, v3, resultView));
                            }
                            break;
                        }
                    }
                    // Every exit from the loop reaches finishTask with the id held in holder.a.
                    fg.finishTask((String) holder.a, false);
                    return;
                }
                case 0: {
                    FileManager fg2 = (FileManager) target;
                    String selectedPath = (String) path;
                    h00.v_2 holder3 = (h00.v_2) taskInfo;
                    CancelToken sd = (CancelToken) callback;
                    TreeStyle canvasView = (TreeStyle) listener;
                    FragmentActivity activity1 = (FragmentActivity) activity;
                    androidx.appcompat.app.o_2 dialog = (androidx.appcompat.app.o_2) fileList;
                    CombTableFactory canvasBg = (CombTableFactory) extra;
                    // Any earlier task for the same path is cancelled before a new one is
                    // requested.
                    fg2.cancelPathTask(selectedPath, false);
                    fp.k_2 jsonParser444 = fg2.jsonParser;
                    HashMap hashMap = fg2.baseParams();
                    // The request carries action "iterator" and the selected path. The string the
                    // parser builds from it is sent under the "jc" key, along with FileManager's
                    // base parameters.
                    RequestParams selectedParams1 = RequestParams.create();
                    selectedParams1.action = "iterator";
                    selectedParams1.path = selectedPath;
                    String params = jsonParser444.g(selectedParams1);
                    hashMap.put("jc", params);

                    String fileItem44 = fg2.taskUrl();
                    // The task id is read from "tid". An empty reply or unparseable JSON leaves it
                    // null, and that value is stored in holder3.a and polled.
                    String msg55 = RequestSender.post(fileItem44, hashMap);
                    String taskid55 = null;
                    if (!TextUtils.isEmpty(msg55)) {
                        try {
                            taskid55 = new JSONObject(msg55).optString("tid");
                        } catch (Exception e55) {
                            e55.printStackTrace();
                        }
                    }
                    holder3.a = taskid55;

                    // The loop ends only when the token is cancelled, or after one folder listing
                    // has been turned into a layout.
                    while (!sd.isCancelled())
                    {
                        Thread.sleep(333L);
                        String msg4 = fg2.queryTask((String) holder3.a);

                        JsonFolder taskFolder = null;
                        if (!TextUtils.isEmpty(msg4)) {
                            boolean pending = false;
                            try {
                                JSONObject json44 = new JSONObject(msg4);
                                String taskState = json44.optString("task_status");
                                String taskMsg = json44.optString("msg");
                                // running or failed: no folder to show yet
                                pending = "r".equals(taskState) || "error".equals(taskState);
                            } catch (Exception e4) {
                                e4.printStackTrace();
                            }
                            if (!pending) {
                                try {
                                    // The reply is parsed as a JsonTask and its msg as a
                                    // JsonFolder. Any failure leaves taskFolder null, and polling
                                    // continues.
                                    JsonTask jsonTask55 = (JsonTask) jsonParser444.a(msg4, new mp.a<>(JsonTask.class));
                                    taskFolder = (JsonFolder) jsonParser444.a(jsonTask55.msg, new mp.a<>(JsonFolder.class));
                                } catch (Exception e5) {
                                    e5.printStackTrace();
                                    taskFolder = null;
                                }
                            }
                        }
                        if (taskFolder == null) {
                            continue;
                        }
                        JsonFolder folder2 = taskFolder;
                        // tno, the folder's total size, is the root's weight and the base for each
                        // child's percentage.
                        long tno = folder2.item.size;
                        SizedItem a2 = new SizedItem(selectedPath, tno);

                        TreeNode root = new TreeNode(a2);
                        List<IFileItem> items = folder2.list;
                        for (IFileItem item : items) {
                            // Items of size zero or less get no node.
                            if (item.size > 0) {
                                String name = item.name;
                                // The share of the total decides the label. With tno 1000, an item
                                // of 150 is 15% and gets its short size after two line breaks; one
                                // of 70 is 7% and gets it after two spaces; one of 30 keeps its
                                // bare name. When tno is 0, every item counts as 0%.
                                long percent = tno > 0 ? (item.size * 100) / tno : 0;
                                if (percent > 10) {
                                    name = dramerex.g_2.m(name, "\n\n", SizeFormat.shortSize(item.size));
                                } else if (percent > 5) {
                                    name = dramerex.g_2.m(name, "  ", SizeFormat.shortSize(item.size));
                                }
                                double size2 = item.size;
                                SizedItem ca2 = new SizedItem(name, size2);
                                // The node keeps, as its payload, a FileItem built from the
                                // listing item.
                                ca2.payload = FileItems.fromFileItem(item, false, true);
                                TreeNode cimg = new TreeNode(ca2);
                                root.addChild(cimg);
                            }
                        }

                        // The leaves and the layout are built on this background thread. Only the
                        // finished layout goes to the UI thread, together with the dialog and
                        // CombTableFactory, through a DispatchRunnable.
                        treeBuilder = root.getLeaves();
                        ArrayList pool = TMConstraintLayout.pool;
                        layout = TreeLayouts.create(treeBuilder, canvasView, activity1);
                        activity1.runOnUiThread(new DispatchRunnable(16, dialog, canvasBg, layout));
                        break;
                    }
                    return;
                }
            }
        } catch (InterruptedException e) {
            // Thread.sleep in either polling loop can throw InterruptedException. It propagates
            // out of run unchanged, skipping whatever the branch had left to do.
            throw sneakyThrow(e);
        }
    }

    // rethrows the interruption unchanged without declaring it on run()
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
