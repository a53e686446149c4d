/*
 * Holds the LiveData, caches and folder trees for a storage screen, and runs scans off the main
 * thread. reload clears the cached state for one side, either the current folder or the other
 * folder, and queues a StorageTask on this instance's single-thread executor. loadDocumentChildren
 * builds the child-documents URI of a document tree and loads its entries on the calling thread.
 * It then hands them to a task on an executor shared by every instance. buildAppFolder is a static
 * helper that turns a traversal summary and a list of installed apps into chart data with
 * per-package sizes.
 */
package app.filebrowser2;

import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.lifecycle.MutableLiveData;

import app.fragment.effects.FragmentEffectUtils;
import app.storage2.StorageTask;
import app.support5.ChartColors;
import app.support5.DocumentUtils;

import cn.talbetor.greendao.AppInfo;

import com.tellevo.file.file.DirInfo;
import com.tellevo.file.httpserver.handler.TraverseInfo;
import com.tellevo.file.httpserver.handler.TraverseSplitInfo;
import com.tellevo.file.vFISHv;

import filetree.FileTreeLoader;

import lang.CounterRef;

import app.callbacks.ValueHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FileListViewModel extends StorageViewModel {
    /**
     * Shared with background tasks, so it is a synchronized map; loadDocumentChildren empties it
     * before each document load.
     */
    public final Map pathCache;
    public final MutableLiveData itemsLiveData;
    public final MutableLiveData statusLiveData;
    public final MutableLiveData errorLiveData;
    public final MutableLiveData progressLiveData;
    public final MutableLiveData selectionLiveData;
    public final MutableLiveData loadingLiveData;
    public final MutableLiveData resultLiveData;
    public final MutableLiveData pathLiveData;
    public final MutableLiveData countLiveData;
    public final MutableLiveData messageLiveData;
    /**
     * Emptied by reload(true) together with folderItems and currentFolder, so the next StorageTask
     * for that side starts from nothing.
     */
    public final Map folderCache;
    /**
     * Emptied by reload(false) together with documentItems and otherFolder.
     */
    public final Map documentCache;
    public final List folderItems;
    public final List documentItems;
    public final MutableLiveData searchLiveData;
    /** The Android/data counterparts of statusLiveData and itemsLiveData (the package scan posts both). */
    public final MutableLiveData dataStatusLiveData = new MutableLiveData();
    public final MutableLiveData dataItemsLiveData = new MutableLiveData();
    public FolderTree currentFolder;
    public FolderTree otherFolder;
    /**
     * One thread per instance, so StorageTasks queued by repeated reload calls run one at a time
     * in submission order.
     */
    public final ExecutorService singleExecutor;
    /**
     * Static, so document loads from every FileListViewModel instance share one thread and queue
     * behind each other; onCleared does not shut this one down.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** The same executor as executor. */
    public static final ExecutorService EXECUTOR = executor;
    public cn.talbetor.common.CommonScanner commonScanner;
    public FileScanner fileScanner;

    public FileListViewModel() {
        this.pathCache = FragmentEffectUtils.newSynchronizedMap();
        this.itemsLiveData = new MutableLiveData();
        this.statusLiveData = new MutableLiveData();
        this.errorLiveData = new MutableLiveData();
        this.progressLiveData = new MutableLiveData();
        this.selectionLiveData = new MutableLiveData();
        this.loadingLiveData = new MutableLiveData();
        this.resultLiveData = new MutableLiveData();
        this.pathLiveData = new MutableLiveData();
        this.countLiveData = new MutableLiveData();
        this.messageLiveData = new MutableLiveData();
        this.folderCache = FragmentEffectUtils.newSynchronizedMap();
        this.documentCache = FragmentEffectUtils.newSynchronizedMap();
        List var1 = Collections.synchronizedList(new ArrayList());
        this.folderItems = var1;
        var1 = Collections.synchronizedList(new ArrayList());
        this.documentItems = var1;
        this.searchLiveData = new MutableLiveData();
        ExecutorService var2 = Executors.newSingleThreadExecutor();
        this.singleExecutor = var2;
    }

    /**
     * Returns null when the traversal total is zero or negative; otherwise returns a PackagesData
     * whose docId is folderName, whose DirInfo copies the summary counts and is marked done, and
     * whose pie data comes from the per-package sizes.
     */
    public static PackagesData buildAppFolder(TraverseSplitInfo info, List appInfos, String folderName) {
        HashMap sizeMap = new HashMap();
        Map pathMap = new HashMap();
        HashMap nameMap = new HashMap();
        Iterator var6 = appInfos.iterator();

        while (var6.hasNext()) {
            AppInfo var7 = (AppInfo) var6.next();
            String var8 = var7.getPkgName();
            nameMap.put(var8, var7.getName());
            // For folderName "data" and package "p.q" the stored path is "data/p.q/".
            pathMap.put(var8, folderName + "/" + var8 + "/");
            // Each known package starts at zero, so an app with no traversal entry still appears
            // in the size map with size 0.
            sizeMap.put(var8, 0L);
        }

        var6 = info.getList().iterator();

        while (var6.hasNext()) {
            TraverseInfo var10 = (TraverseInfo) var6.next();
            String packageName = var10.list.item.name;
            // Traversal entries whose name matches no app in appInfos are ignored, and a matching
            // entry overwrites the zero with its total.
            if (sizeMap.containsKey(packageName)) {
                sizeMap.put(packageName, var10.info.total);
            }
        }

        DirInfo dirInfo;
        long totalSize = info.getInfo().total;
        // The pie data uses the summary total as its whole rather than the sum of package sizes,
        // so entries for other folders are still counted in the total.
        if (totalSize > 0L) {
            PackagesData var17 = new PackagesData();
            var17.docId = folderName;
            dirInfo = new DirInfo(info.getInfo().dir, info.getInfo().file, info.getInfo().hidden, totalSize, info.getInfo().lastModified, true);
            dirInfo.done = true;
            var17.dirInfo = dirInfo;
            var17.pieData = StorageViewModel.buildPieDataFromSizes(sizeMap, totalSize, nameMap);

            return var17;
        }

        return null;
    }

    /**
     * The flag chooses which cache, item list and tree are reset; the task receives the same flag,
     * so it rebuilds only that side.
     */
    public final void reload(boolean currentFolder) {
        if (currentFolder) {
            this.folderCache.clear();
            this.folderItems.clear();
            this.currentFolder = null;
        } else {
            this.documentCache.clear();
            this.documentItems.clear();
            this.otherFolder = null;
        }
        this.singleExecutor.execute(new StorageTask(currentFolder, this));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // shutdown lets already queued StorageTasks finish but rejects new ones, so reload must
        // not be called after the model is cleared.
        this.singleExecutor.shutdown();
    }

    /**
     * Only the listing itself, FileTreeLoader.load, runs on the caller's thread; the returned
     * list, the counter and the result holder are then passed to a task on the shared static
     * executor.
     */
    public final void loadDocumentChildren(String tree) {
        vFISHv var5 = vFISHv.getInstance();
        ChartColors.getChartColors();
        // The counter starts at zero and is handed to the callback together with fileData, so both
        // the task and the callback work on the same objects.
        CounterRef var3 = new CounterRef(0);
        String[] var8 = DocumentsViewModel.DOCUMENT_PROJECTION;
        Uri var4 = DocumentsContract.buildChildDocumentsUriUsingTree(DocumentUtils.buildDocumentUri2(tree, true), tree);
        PackagesData fileData = new PackagesData();
        fileData.docId = tree;
        this.pathCache.clear();
        // Fails fast with a NullPointerException if no vFISHv instance exists, before the cache is
        // used or any query is made.
        Objects.requireNonNull(var5);
        List var6 = FileTreeLoader.load(var4);
        ValueHolder callback = new ValueHolder(var3, fileData, this, var5, tree);
        androidx.media3.session.d2_2 task = new androidx.media3.session.d2_2(this, var5, var6, callback, 25);
        executor.execute(task);
    }
}
