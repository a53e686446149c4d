/*
 * Lists the documents behind a set of content URIs and reports them to a FileListCallback,
 * spreading directory walks over a fixed-size thread pool. Each scan call resets the per-scan
 * state and then, under the lock, sorts the URIs. URIs that resolve to a DocumentNode become
 * folder entries, and up to threadCount of them get a worker task. The others are recorded
 * straight from their content-provider columns. A waiting scan then polls the pool until the
 * submitted work drains, shuts the pool down and hands the shared lists and maps to the listener,
 * unless stop has run. stop is not synchronized, so it can run from another thread while a scan
 * waits.
 */
package app.filebrowser2;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import app.docfile.DocumentNode;
import app.fragment.effects.FragmentEffectUtils;
import app.listener.TaskRunnable;
import app.support5.DocumentFileUtil;
import app.support5.DocumentUtils;
import app.ui2.PendingTaskRunnable;

import cn.talbetor.common.NamedThreadFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class FileScanner implements filebrowser2.FileScanner, worker.WorkerHandle {
    public static final int threadCount;
    public final Context context;
    public final List uris;
    public final FileListCallback listener;
    public final boolean useDocumentTree;
    /**
     * Set from scan's first argument. scan also turns it on when it queues the extra TaskRunnable,
     * so that task is queued at most once per scan call.
     */
    public boolean scanning;

    // ── Executor & async state ────────────────────────────────────────────
    public final ThreadPoolExecutor executor;       // 1.4 threads per core, at least 3
    public boolean scanDone;             // true once the worker pool has drained
    public long startTime;                    // ms timestamp when scan began

    /**
     * Number of worker tasks submitted by the current scan call. It is reset to 0 at the start of
     * each call and never exceeds threadCount.
     */
    public int activeTasks;
    public boolean stopped;                  // set by stop()
    /**
     * Number of URIs in this scan that resolved to a DocumentNode. A value of 0 makes scan report
     * at once, without waiting.
     */
    public int resultCount;
    public boolean includeHidden;

    public boolean firstRun;

    // ── Results list ──────────────────────────────────────────────────────
    public final ArrayList resultItems;

    public final List allFileList;
    public final ArrayList folderList;
    public final List folderInThread;
    public final List dirEmpty;
    public final Map sizeMap;
    public final Map countMap;
    public final Map folderMap;
    public final ArrayList dirList;
    /**
     * Guards the URI loop in scan, the final shutdown and report, and the clearing in stop, so
     * stop cannot empty the lists while scan is filling or reporting them.
     */
    public final ReentrantLock lock;
    public final Map pathMap;
    public final Map nameMap;
    public final Map typeMap;
    public final Map extMap;
    public final Map iconMap;
    public final boolean rootsReady;
    public final FolderTree rootFolders;       // starts with the Android and Android/data entries

    /**
     * Replaced by each scanWithRules call before its scan starts.
     */
    public Map folderRules;

    public long totalSize;         // cumulative size of enumerated files


    public long lastUpdate;
    /**
     * Total PendingTaskRunnable submissions over this scanner's life. It is never reset, just like
     * the executor's completed-task count it is compared with.
     */
    public final java.util.concurrent.atomic.AtomicLong submittedTasks = new java.util.concurrent.atomic.AtomicLong();

    static {
        int cores = Runtime.getRuntime().availableProcessors();
        // Worked values: 8 cores give (int) 11.2 = 11 threads, 4 cores give 5, and 1 or 2 cores
        // fall back to the fixed 3.
        threadCount = cores > 2 ? (int) (cores * 1.4f) : 3;
    }

    public FileScanner(Context context, List uris, FileListCallback listener, boolean useDocumentTree) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uris, "uris");
        this.context = context;
        this.uris = uris;
        this.listener = listener;
        this.useDocumentTree = useDocumentTree;
        // Core and maximum sizes are equal and the queue is unbounded, so the pool never grows
        // past threadCount and extra tasks wait in the queue.
        this.executor = new ThreadPoolExecutor(threadCount, threadCount, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new NamedThreadFactory(10, "DocVisit-"));
        this.allFileList = Collections.synchronizedList(new ArrayList(10240));
        this.rootsReady = true;
        FolderTree folderTree = new FolderTree();
        folderTree.add(new DocFileInfo("primary:Android", "Android", (String) null, 0L, 0L, (Uri) null, true));
        folderTree.add(new DocFileInfo("primary:Android/data", "data", (String) null, 0L, 0L, (Uri) null, true));
        this.rootFolders = folderTree;
        Intrinsics.checkNotNullExpressionValue(Collections.synchronizedMap(new HashMap()), "synchronizedMap(...)");
        Map folderMap = Collections.synchronizedMap(new HashMap());
        Intrinsics.checkNotNullExpressionValue(folderMap, "synchronizedMap(...)");
        this.folderMap = folderMap;
        Map sizeMap = Collections.synchronizedMap(new HashMap());
        Intrinsics.checkNotNullExpressionValue(sizeMap, "synchronizedMap(...)");
        this.sizeMap = sizeMap;
        Map countMap = Collections.synchronizedMap(new HashMap());
        Intrinsics.checkNotNullExpressionValue(countMap, "synchronizedMap(...)");
        this.countMap = countMap;
        this.resultItems = new ArrayList(10240);
        this.folderInThread = Collections.synchronizedList(new ArrayList(1024));
        this.folderList = new ArrayList(10240);
        this.dirEmpty = Collections.synchronizedList(new ArrayList(1024));
        this.dirList = new ArrayList();
        this.lock = new ReentrantLock();
        this.pathMap = FragmentEffectUtils.newSynchronizedMap();
        FragmentEffectUtils.newSynchronizedMap();
        this.nameMap = FragmentEffectUtils.newSynchronizedMap();
        this.typeMap = FragmentEffectUtils.newSynchronizedMap();
        this.extMap = FragmentEffectUtils.newSynchronizedMap();
        this.iconMap = FragmentEffectUtils.newSynchronizedMap();
        this.firstRun = true;
    }

    /**
     * Bit 0 of mask picks the first argument. A clear bit gives scan(true, false), which waits for
     * the workers, and a set bit gives scan(false, false), which returns after submitting them;
     * includeHidden is false either way.
     */
    public static void scan$default(FileScanner fileScanner, int mask) {
        fileScanner.scan((mask & 1) == 0, false);
    }

    /**
     * The flag is set before taking the lock and again inside it, so the report in scan, which
     * checks it while holding the same lock, is skipped once stop has begun. shutdownNow
     * interrupts running workers and drops queued ones before allFileList, folderMap, folderList
     * and dirEmpty are cleared.
     */
    public final void stop() {
        this.stopped = true;
        this.lock.lock();
        try {
            this.stopped = true;
            this.executor.shutdownNow();
            this.allFileList.clear();
            this.folderMap.clear();
            this.folderList.clear();
            this.dirEmpty.clear();
            System.gc();
        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Reports to the listener twice: first onFileUpdated with the root folder tree, then
     * onFilesLoaded with the scanner's own lists and maps and a new empty list in third place.
     * With no listener it does nothing.
     */
    public final void notifyResult(long timestamp) {
        FileListCallback fileListCallback = this.listener;
        if (fileListCallback != null) {
            fileListCallback.onFileUpdated(this.rootFolders);
        }
        FileListCallback fileListCallback2 = this.listener;
        if (fileListCallback2 != null) {
            List arrayList = this.allFileList;
            Intrinsics.checkNotNullExpressionValue(arrayList, "allFileList");
            ArrayList emptyList = new ArrayList();
            List arrayList2 = this.folderInThread;
            Intrinsics.checkNotNullExpressionValue(arrayList2, "folderInThread");
            List arrayList3 = this.dirEmpty;
            Intrinsics.checkNotNullExpressionValue(arrayList3, "dirEmpty");
            fileListCallback2.onFilesLoaded(arrayList, this.resultItems, emptyList, this.folderList, arrayList2, arrayList3, this.rootFolders, this.folderMap, this.countMap);
        }
    }

    /** Same as scanWithRules, under the name the storage task uses. */
    public final void execute(HashMap folderRule) {
        scanWithRules(folderRule);
    }

    /**
     * Stores the rules, then runs a waiting scan with includeHidden on. Like scan it is
     * synchronized on this object, so a second call blocks until the running scan returns.
     */
    public final synchronized void scanWithRules(HashMap folderRule) {
        Intrinsics.checkNotNullParameter(folderRule, "folderRule");
        this.folderRules = folderRule;
        scan(true, true);
    }

    /**
     * z sets the initial scanning flag and decides whether the call blocks until the pool drains,
     * and z2 sets includeHidden. Example: five resolvable URIs with threadCount 3 give resultCount
     * 5 and three submitted workers, while the other two are only recorded in resultItems and
     * folderList.
     */
    public final synchronized void scan(boolean z, boolean z2) {
        this.scanning = z;
        this.includeHidden = z2;
        this.totalSize = 0L;
        this.resultCount = 0;
        this.scanDone = false;
        this.startTime = System.currentTimeMillis();
        this.activeTasks = 0;
        this.firstRun = true;
        if (!this.resultItems.isEmpty()) {
            this.resultItems.clear();
        }
        if (!this.folderMap.isEmpty()) {
            this.folderMap.clear();
        }
        // dirList is rebuilt from scratch on each scan and copied into allFileList after the loop.
        this.dirList.clear();
        this.allFileList.clear();
        this.lock.lock();
        try {
        int i = 0;
        for (Object obj : this.uris) {
            Uri uri = ((Uri) obj);
            String[] columns = ConflictResolveTask.columns;
            DocumentNode documentFile = DocumentUtils.getDocumentFile(this.context, uri);
            if (documentFile != null) {
                resultItems.add(uri);
                DocFileInfo docFileInfo = new DocFileInfo(null, documentFile.getName(), documentFile.getMime(), documentFile.getSize(), documentFile.getModTime(), documentFile.getUri(), true);
                if (this.useDocumentTree) {
                    // Only with useDocumentTree is the path field filled from getPath(); otherwise
                    // it keeps whatever the constructor set.
                    docFileInfo.path = docFileInfo.getPath();
                }
                folderList.add(docFileInfo);
                // Refreshed on each resolved URI, so it always equals the number of resolved URIs
                // so far.
                resultCount = resultItems.size();
                // Only the first threadCount resolved URIs get a worker here, one per pool thread.
                if (i < threadCount) {
                    ContentResolver contentResolver = this.context.getContentResolver();
                    executor.execute(new PendingTaskRunnable(17, uri, this, contentResolver));
                    submittedTasks.incrementAndGet();
                    activeTasks++;
                    i++;
                }
            } else {
                // URIs without a DocumentNode are read column by column. A failing getDocumentId
                // leaves the id null but still records the entry, while any other query failure
                // drops just that URI.
                try {
                    Context context = this.context;
                    String docId = null;
                    try {
                        docId = DocumentsContract.getDocumentId(uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    long l = DocumentFileUtil.queryLong(context, uri, "_size", 0L);
                    this.totalSize += l;
                    String displayName = DocumentFileUtil.queryString(context, uri, "_display_name");
                    String m = DocumentFileUtil.queryString(context, uri, "mime_type");
                    // A directory MIME type is stored as null.
                    m = "vnd.android.document/directory".equals(m) ? null : m;
                    DocFileInfo documentItem = new DocFileInfo(docId, displayName, m, l, DocumentFileUtil.queryLong(context, uri, "last_modified", 0L), uri, false);
                    this.dirList.add(documentItem);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
            // Appended once after the loop, so at this point allFileList holds only the directly
            // queried entries.
            this.allFileList.addAll(this.dirList);
            int size = this.resultCount;
            // With at least one resolved URI, fewer than threadCount of them and scanning off (for
            // example threadCount 5, two resolved URIs, scan$default with mask 1), one
            // TaskRunnable is queued. With none resolved, the listener is told at once, the pool
            // is shut down and the method returns, and the finally block still releases the lock.
            if (size >= 1) {
                if (size < threadCount && !this.scanning) {
                    this.scanning = true;
                    executor.execute(new TaskRunnable(7, this));
                }
            } else {
                try {
                    long currentTimeMillis = System.currentTimeMillis() - this.startTime;
                    notifyResult(currentTimeMillis);
                    executor.shutdown();
                    return;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    // A failure while reporting the empty result clears the local flag, so the
                    // wait below is skipped.
                    z = false;
                }
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        } finally {
            lock.unlock();
        }
        if (z) {
            // Polls every 80 ms until no worker thread is active and every submitted walk is done.
            // This blocks the caller while it still holds this object's monitor.
            for (int activeCount = this.executor.getActiveCount(); activeCount > 0 || (this.executor.getCompletedTaskCount() < this.submittedTasks.get() && !this.executor.isTerminated()); activeCount = this.executor.getActiveCount()) {
                try {
                    Thread.sleep(80L);
                } catch (InterruptedException e5) {
                    e5.printStackTrace();
                }
            }
            this.scanDone = true;
            long currentTimeMillis2 = System.currentTimeMillis() - this.startTime;
            // shutdown lets queued tasks finish but accepts no new ones. The stopped check and the
            // report run under the lock, so stop cannot clear the lists mid-report.
            this.lock.lock();
            try {
                this.executor.shutdown();
            } catch (Throwable th) {
                th.printStackTrace();
            }
            try {
                if (!this.stopped) {
                    notifyResult(currentTimeMillis2);
                }
            } catch (Exception e6) {
                e6.printStackTrace();
            } finally {
                this.lock.unlock();
            }
        }
    }
}
