/*
 * Keeps two independent folder-scan results, a primary set and an alternate set, each with its own
 * map, list and tree. It publishes these results together with loading, error, progress and other
 * states through live-data holders. reload clears the chosen set and queues a scan task on this
 * instance's single-thread executor, so scans of either set run one after another. loadDocuments
 * queries a folder's child documents and processes them on a static single-thread executor shared
 * by all instances. buildResultFromSplit turns a traversal summary into a size breakdown per app.
 */
package app.cache.scan;

import android.net.Uri;
import android.provider.DocumentsContract;

import cn.talbetor.common.ScanHandle;
import cn.talbetor.greendao.AppInfo;

import com.tellevo.file.vFISHv;
import com.tellevo.file.file.DirInfo;
import com.tellevo.file.httpserver.traverse.SplitEntry;
import com.tellevo.file.httpserver.traverse.TraverseSplitInfo;

import app.callbacks.ValueHolder;
import app.crypto.misc.DocumentChecker;
import app.crypto.misc.StorageInit;
import app.docs.DocumentQuery;
import app.media.StorageScanTask;
import app.util.MapFactory;
import cn.talbetor.common.FastFileVisitor;
import tasks.CancelToken;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FileViewModel extends FileRepository {
    /**
     * Static, so document loads from every instance wait behind each other on one thread.
     */
    public static final ExecutorService sharedExecutor = Executors.newSingleThreadExecutor();
    public ScanHandle scanHandle;
    public FileTree altFolderTree;
    public FileScanner listener;
    /**
     * Cleared at the start of every loadDocuments call.
     */
    public final Map docCache = MapFactory.create();
    public final Map foldersMap = MapFactory.create();
    public final Map altFoldersMap = MapFactory.create();
    public final List foldersList = Collections.synchronizedList(new ArrayList());
    public final List altFoldersList = Collections.synchronizedList(new ArrayList());
    public final androidx.lifecycle.g0_2 foldersLive = new androidx.lifecycle.g0_2();
    public final androidx.lifecycle.g0_2 altFoldersLive = new androidx.lifecycle.g0_2();
    public final androidx.lifecycle.g0_2 loadingLive = new androidx.lifecycle.g0_2();
    public final androidx.lifecycle.g0_2 errorLive = new androidx.lifecycle.g0_2();
    public final androidx.lifecycle.g0_2 itemsLive = new androidx.lifecycle.g0_2();
    public final androidx.lifecycle.g0_2 selectionLive = new androidx.lifecycle.g0_2();
    public final androidx.lifecycle.g0_2 statusLive = new androidx.lifecycle.g0_2();
    public final androidx.lifecycle.g0_2 folderAddedLive = new androidx.lifecycle.g0_2();
    public final androidx.lifecycle.g0_2 folderRemovedLive = new androidx.lifecycle.g0_2();
    public final androidx.lifecycle.g0_2 progressLive = new androidx.lifecycle.g0_2();
    public final androidx.lifecycle.g0_2 doneLive = new androidx.lifecycle.g0_2();
    /** The size breakdown of the data folders' files, as the storage scan posts it. */
    public final androidx.lifecycle.g0_2 analysisLive = new androidx.lifecycle.g0_2();
    /** Partial and final traversal of /data/data and of Android/data, as TaskPollRunnable posts them. */
    public final androidx.lifecycle.g0_2 dataDataProgress = new androidx.lifecycle.g0_2();
    public final androidx.lifecycle.g0_2 dataDataResult = new androidx.lifecycle.g0_2();
    public final androidx.lifecycle.g0_2 androidDataProgress = new androidx.lifecycle.g0_2();
    public final androidx.lifecycle.g0_2 androidDataResult = new androidx.lifecycle.g0_2();
    /**
     * The cleaner screen's live data. scanningPath, typeInfo, filesList and typeFiles are the
     * scan's path, type, cache-file and per-type holders of FileRepository under the names the
     * cleaner reads; its dirInfo is ScanViewModel's, the same holder as dirInfoLiveData.
     */
    public final androidx.lifecycle.g0_2 scanningPath = this.pathLiveData;
    public final androidx.lifecycle.g0_2 typeInfo = this.typeInfoLiveData;
    public final androidx.lifecycle.g0_2 filesList = this.cacheFilesLiveData;
    public final androidx.lifecycle.g0_2 typeFiles = this.typeFilesLiveData;
    /**
     * The per-type groups under the names the cleaner's list task (i0_2) reads: the files of the
     * file scan (countLookup) and the cache records of the native scan (sizeLookup).
     */
    public final androidx.lifecycle.g0_2 fileGroups = this.countLookup;
    public final androidx.lifecycle.g0_2 cacheGroups = this.sizeLookup;
    public final androidx.lifecycle.g0_2 typeSizes = new androidx.lifecycle.g0_2();
    public final androidx.lifecycle.g0_2 permissionRequest = new androidx.lifecycle.g0_2();
    public final androidx.lifecycle.g0_2 storageInfo = new androidx.lifecycle.g0_2();
    public final androidx.lifecycle.g0_2 cacheInfo = new androidx.lifecycle.g0_2();
    public final androidx.lifecycle.g0_2 dataResult = new androidx.lifecycle.g0_2();
    public final androidx.lifecycle.g0_2 obbResult = new androidx.lifecycle.g0_2();
    public final androidx.lifecycle.g0_2 dataSunburst = new androidx.lifecycle.g0_2();
    public final androidx.lifecycle.g0_2 obbSunburst = new androidx.lifecycle.g0_2();
    public final androidx.lifecycle.g0_2 defaultSunburst = new androidx.lifecycle.g0_2();
    public final androidx.lifecycle.g0_2 appExtCacheResult = new androidx.lifecycle.g0_2();
    public final androidx.lifecycle.g0_2 totalInfo = new androidx.lifecycle.g0_2();
    public final androidx.lifecycle.g0_2 ruleInfo = new androidx.lifecycle.g0_2();
    public final androidx.lifecycle.g0_2 folderCount = new androidx.lifecycle.g0_2();
    /**
     * Cancelled when the cleaner screen goes; the fast scanner and the file visitor are the scans
     * it stops with it (null until one runs).
     */
    public final CancelToken cancelToken = new CancelToken();
    public FastVisitScanner scanner;
    public FastFileVisitor loader;
    /**
     * Per-instance executor used by reload; having a single thread keeps primary and alternate
     * scans in order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public FileTree folderTree;

    /**
     * Builds maps keyed by package for display name, folder path and size, starting every listed
     * app at size 0 so apps without a traversal entry still show up. Returns null when the overall
     * total is zero or negative. Otherwise it returns a summary whose entries come from
     * FileRepository.buildSizes measured against that total.
     */
    public static MediaCallback buildResultFromSplit(TraverseSplitInfo info, List apps, String basePath) {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        HashMap hashMap3 = new HashMap();
        Iterator it = apps.iterator();
        while (it.hasNext()) {
            AppInfo info2 = (AppInfo) it.next();
            String pkgName = info2.getPkgName();
            hashMap3.put(pkgName, info2.getName());
            // Example: basePath /x and package p give the folder /x/p/.
            hashMap.put(pkgName, basePath + "/" + pkgName + "/");
            hashMap2.put(pkgName, Long.valueOf(0L));
        }
        for (SplitEntry entry : info.getList()) {
            String str = entry.appEntry.item.pkgName;
            // Only packages from the app list get a size; traversal entries for other packages are
            // ignored, and a repeated package keeps the last size seen.
            if (hashMap2.containsKey(str)) {
                hashMap2.put(str, entry.dirInfo.totalSize);
            }
        }
        long totalSize2 = info.getInfo().totalSize;
        if (totalSize2 <= 0) {
            return null;
        }
        MediaCallback traverseInfo3 = new MediaCallback();
        traverseInfo3.path = basePath;
        DirInfo dirInfo4 = new DirInfo(info.getInfo().dirCount, info.getInfo().fileCount, info.getInfo().hiddenCount,
                totalSize2, info.getInfo().lastModified, true);
        dirInfo4.done = true;
        traverseInfo3.info = dirInfo4;
        traverseInfo3.entries = FileRepository.buildSizes(hashMap2, totalSize2, hashMap3);
        return traverseInfo3;
    }

    /**
     * The traversal summary of basePath for the selected apps, as buildResultFromSplit makes it.
     */
    public static TraverseResult buildResult(TraverseSplitInfo info, List apps, String basePath) {
        return buildResultFromSplit(info, apps, basePath);
    }

    /**
     * Resolves the folder's tree URI and its child-documents URI, then queries the children on the
     * calling thread. The processing runs later on the shared executor, with a holder that carries
     * the callback, this instance, the app and the folder path.
     */
    public final void loadDocuments(String folderPath) {
        vFISHv mainApp = vFISHv.getInstance();
        StorageInit.init();
        h00.u_2 rawPath = new h00.u_2(0);
        String[] strArr = LocalMode.roots;
        Uri external = DocumentChecker.getTreeUri(folderPath, true);
        Uri uri2 = DocumentsContract.buildChildDocumentsUriUsingTree(external, folderPath);
        MediaCallback callback = new MediaCallback();
        callback.path = folderPath;
        // The cache is cleared on the calling thread, before the new work is queued.
        this.docCache.clear();
        Intrinsics.checkNotNull(mainApp);
        List children = DocumentQuery.queryChildren(uri2);
        ValueHolder q3 = new ValueHolder(rawPath, callback, this, mainApp, folderPath);
        androidx.media3.session.d2_2 runnable = new androidx.media3.session.d2_2(this, mainApp, children, q3, 25);
        sharedExecutor.execute(runnable);
    }

    /**
     * true selects the primary set and false the alternate one. The chosen map, list and tree are
     * cleared before the scan task is queued, so until the scan publishes again, that tree field
     * reads null.
     */
    /**
     * The scan of Android/data (true) or Android/obb (false) where direct access is restricted:
     * the reload of that set.
     */
    public final void scanRestrictedDir(boolean data) {
        reload(data);
    }

    /** Scans the granted document tree of documentId, such as "primary:Android/data". */
    public final void scanDocumentTree(String documentId) {
        loadDocuments(documentId);
    }

    public final void reload(boolean z) {
        if (z) {
            this.foldersMap.clear();
            this.foldersList.clear();
            this.folderTree = null;
        } else {
            this.altFoldersMap.clear();
            this.altFoldersList.clear();
            this.altFolderTree = null;
        }
        StorageScanTask scanTask = new StorageScanTask(z, this);
        this.executor.execute(scanTask);
    }
}
