/*
 * Walks a list of document Uris and sorts each one: a folder is recorded and may get a worker task
 * on a fixed thread pool, while a single document has its metadata read at once into a pending
 * entry. scan resets the shared counters and collections and dispatches under a ReentrantLock. It
 * then either returns at once, or polls the pool until no tasks remain, shuts it down and passes
 * the results to the ScanCallback. cancel takes the same lock, stops the pool and empties the
 * shared collections, and a scan that was cancelled does not publish after waiting. The pool is
 * created only in the constructor and each completed scan shuts it down, so only one scan per
 * instance can submit worker tasks.
 */
package app.cache.scan;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import app.crypto.misc.DocumentChecker;
import app.tasks.UiTask;
import app.ui.TaskRunnable;
import app.util.MapFactory;

import cn.talbetor.common.NamedThreadFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 并发扫描 Uri 列表中的文档，统计总字节数和文件数。
 *
 * <p>内部使用 ThreadPoolExecutor，worker 数量为可用核心数的 1.4 倍，核心数不超过 2 时为 3。</p>
 */
public final class FileScanner {
    /**
     * Holds the current scan's waitForCompletion flag; when it is false and there are fewer
     * folders than workers, scan sets it to true as it queues the extra UiTask.
     */
    public boolean scanning;
    public boolean recursive;
    public final Context context;
    public final List uris;

    public long elapsedMs;
    public long scanStartMillis;
    public final ScanCallback listener;

    public final List allFileList;

    public long totalBytes;
    public int totalFiles;

    public final ArrayList fileUris;
    public final FileTree rootFolder;
    public final Map folderMap;
    public final Map sizeMap;
    public final List folderInThread;
    public final ArrayList fileItems;
    public final Map folderItems;
    public final List dirEmpty;
    public final ArrayList pendingItems;
    public final Map sizeByPath;
    public final Map dirSizeByPath;
    public final Map countByPath;
    public final Map mtimeByPath;
    public final Map typeByPath;
    public final ThreadPoolExecutor executor;
    public final ReentrantLock lock;
    public int launchedWorkers;
    /**
     * Counts the tasks this class has submitted to the pool; pendingTaskCount uses it as a floor
     * under the executor's own approximate task count.
     */
    public final java.util.concurrent.atomic.AtomicLong submittedTasks = new java.util.concurrent.atomic.AtomicLong();
    public boolean running;
    public boolean cancelled;
    /**
     * Set from the constructor flag; when true, each folder entry built in scan gets its path from
     * getPath right away.
     */
    public final boolean parallel;
    public final boolean useDocumentTree;
    public boolean waitedForCompletion;
    public Map folderSizes;

    /**
     * Size of the fixed pool and the limit on worker tasks that one scan launches; for example, 8
     * cores give (int)(8 * 1.4f) = 11, while 1 or 2 cores give 3.
     */
    public static final int MAX_WORKERS;

    static {
        final int coreCount = Runtime.getRuntime().availableProcessors();
        MAX_WORKERS = coreCount > 2 ? (int) (coreCount * 1.4f) : 3;
    }

    public FileScanner(Context context, List uris, ScanCallback listener, boolean useDocTree) {
        this.context = context;
        this.uris = uris;
        this.listener = listener;
        this.parallel = useDocTree;
        // A fixed pool with an unbounded queue and no keep-alive, so extra submissions wait in the
        // queue and are rejected only after shutdown.
        this.executor = new ThreadPoolExecutor(
                MAX_WORKERS,
                MAX_WORKERS,
                0L,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new NamedThreadFactory(10, "DocVisit-"));
        this.allFileList = Collections.synchronizedList(new ArrayList(10240));
        this.useDocumentTree = true;
        // The tree passed to listeners starts with folder nodes for primary:Android and
        // primary:Android/data.
        FileTree root = new FileTree();
        root.addNode(new FileInfo("primary:Android", "Android", null, 0L, 0L, null, true));
        root.addNode(new FileInfo("primary:Android/data", "data", null, 0L, 0L, null, true));
        this.rootFolder = root;
        this.folderMap = Collections.synchronizedMap(new HashMap());
        this.sizeMap = Collections.synchronizedMap(new HashMap());
        this.folderItems = Collections.synchronizedMap(new HashMap());
        this.fileUris = new ArrayList(10240);
        this.folderInThread = Collections.synchronizedList(new ArrayList(1024));
        this.fileItems = new ArrayList(10240);
        this.dirEmpty = Collections.synchronizedList(new ArrayList(1024));
        this.pendingItems = new ArrayList();
        this.lock = new ReentrantLock();
        this.sizeByPath = MapFactory.newMap();
        MapFactory.newMap();
        this.dirSizeByPath = MapFactory.newMap();
        this.countByPath = MapFactory.newMap();
        this.mtimeByPath = MapFactory.newMap();
        this.typeByPath = MapFactory.newMap();
        this.running = true;
    }

    /**
     * 开始扫描。
     */
    public static void scanDefault(FileScanner scanner, int parallel) {
        int flags = parallel;
        boolean waitForCompletion = ((flags & 1) == 0);
        scanner.scan(waitForCompletion, false);
    }

    /**
     * Sets cancelled both before and after taking the lock, so a scan that is waiting on the lock
     * to publish sees the flag and skips onScanFinished. shutdownNow interrupts running workers
     * and drops the queued ones before the collections are emptied.
     */
    public final void cancel() {
        this.cancelled = true;
        lock.lock();
        this.cancelled = true;
        try {
            this.executor.shutdownNow();
            this.allFileList.clear();
            this.folderMap.clear();
            this.fileItems.clear();
            this.dirEmpty.clear();
            System.gc();
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Passes the prebuilt tree to onTreeReady and then the collected lists and maps to
     * onScanFinished, with a new empty list in the third position; with no listener, nothing is
     * sent.
     */
    public final void publishResults(long elapsed) {
        if (this.listener != null) {
            this.listener.onTreeReady(this.rootFolder);
        }
        if (this.listener != null) {
            List all = this.allFileList;
            h00.k_2.e(all, "allFileList");
            List list = new ArrayList<>();
            List inThread = this.folderInThread;
            h00.k_2.e(inThread, "folderInThread");
            List empty = this.dirEmpty;
            h00.k_2.e(empty, "dirEmpty");
            Map fMap = this.folderMap;
            Map itemsMap = this.folderItems;
            this.listener.onScanFinished(all, this.fileUris, list, this.fileItems, inThread, empty, this.rootFolder, fMap, itemsMap);
        }
    }

    /**
     * Outstanding work is the larger of the executor's task count and submittedTasks, minus the
     * completed tasks. For example, 5 scheduled, 3 counted here and 2 completed gives 3. A
     * terminated pool reports 0, which ends the wait loop.
     */
    private long pendingTaskCount() {
        long completed = this.executor.getCompletedTaskCount();
        return this.executor.isTerminated() ? 0 : Math.max(this.executor.getTaskCount(), this.submittedTasks.get()) - completed;
    }

    /**
     * Synchronized, so overlapping scans on one instance run one after another; when
     * waitForCompletion is true, the calling thread blocks for the whole scan.
     */
    public final synchronized void scan(boolean waitForCompletion, boolean recursive) {
        this.scanning = waitForCompletion;
        this.recursive = recursive;
        this.totalBytes = 0;
        this.totalFiles = 0;
        this.waitedForCompletion = false;
        this.scanStartMillis = System.currentTimeMillis();
        this.launchedWorkers = 0;
        this.running = true;
        if (!this.fileUris.isEmpty()) {
            this.fileUris.clear();
        }
        if (!this.folderMap.isEmpty()) {
            this.folderMap.clear();
        }
        this.pendingItems.clear();
        this.fileItems.clear();
        this.allFileList.clear();
        // The lock covers the dispatch loop and the publish decision, so cancel cannot empty the
        // collections in the middle of dispatch.
        this.lock.lock();
        int launched = 0;
        List<Uri> list = (List<Uri>) this.uris;
        for (Uri uri : list) {
            String[] projection = DocumentQuery.projection;
            // A non-null result marks the Uri as a folder; any other Uri is read as a single
            // document in the else branch.
            yd.a df = DocumentChecker.asDirectory(this.context, uri);
            if (df != null) {
                this.fileUris.add(uri);
                FileInfo fi = new FileInfo(null, df.e(), df.f(),
                        df.k(), df.j(), df.g(), true);
                if (this.parallel) {
                    fi.path = fi.getPath();
                }
                this.fileItems.add(fi);
                // totalFiles counts folder Uris only, so a list made up only of single documents
                // leaves it at 0 and takes the immediate-publish path below.
                this.totalFiles = this.fileUris.size();
                // Only the first MAX_WORKERS folders get a TaskRunnable; later folders are still
                // recorded in fileUris and fileItems. For example, with 11 workers and 15 folders,
                // 11 tasks are queued.
                if (launched < MAX_WORKERS) {
                    ContentResolver resolver = this.context.getContentResolver();
                    try {
                        this.executor.execute(new TaskRunnable(18, uri, this, resolver));
                        this.submittedTasks.incrementAndGet();
                    } catch (RuntimeException e) {
                        this.lock.unlock();
                        throw e;
                    }
                    this.launchedWorkers++;
                    launched++;
                }
            } else {
                try {
                    String docId;
                    try {
                        docId = DocumentsContract.getDocumentId(uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                        docId = null;
                    }
                    long size = com.google.android.play.core.appupdate.b.d(
                            this.context, uri, "_size", 0L);
                    this.totalBytes += size;
                    String displayName = com.google.android.play.core.appupdate.b.e(this.context, uri, "_display_name");
                    String mimeType = com.google.android.play.core.appupdate.b.e(this.context, uri, "mime_type");
                    FileInfo fi = new FileInfo(docId,
                            displayName,
                            "vnd.android.document/directory".equals(mimeType) ? null : mimeType,
                            size, com.google.android.play.core.appupdate.b.d(this.context, uri, "last_modified", 0L), uri, false);
                    this.pendingItems.add(fi);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        try {
            this.allFileList.addAll(this.pendingItems);
            // With no folder Uris, no task was submitted, so the results are published at once and
            // the pool is shut down; the finally block still releases the lock on return. If
            // publishing throws, waiting is turned off.
            if (this.totalFiles < 1) {
                try {
                    long elapsed = System.currentTimeMillis() - this.scanStartMillis;
                    this.publishResults(elapsed);
                    this.executor.shutdown();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    waitForCompletion = false;
                }
            } else if (this.totalFiles < MAX_WORKERS && !this.scanning) {
                this.scanning = true;
                this.executor.execute(new UiTask(7, this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            this.lock.unlock();
        }
        // Polls every 80 ms until pendingTaskCount reaches 0; an interrupt is printed and polling
        // goes on, so only progress or termination of the pool ends the loop.
        if (waitForCompletion) {
            long active = this.pendingTaskCount();
            while (active > 0) {
                try {
                    Thread.sleep(80);
                } catch (InterruptedException ie) {
                    ie.printStackTrace();
                }
                active = this.pendingTaskCount();
            }
            this.waitedForCompletion = true;
            long elapsed = System.currentTimeMillis() - this.scanStartMillis;
            // Shutdown and publishing run under the lock so they cannot interleave with cancel; if
            // a cancel ran first, the publish is skipped.
            this.lock.lock();
            try {
                this.executor.shutdown();
            } catch (Throwable t) {
                t.printStackTrace();
            }
            try {
                if (!this.cancelled) {
                    this.publishResults(elapsed);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                this.lock.unlock();
            }
        }
    }
}
