/*
 * Walks a list of root paths with a fixed thread pool and reports the result through a
 * ScanCallback. startScan first counts the roots that are plain files itself and reports them
 * through onFilesFound. It then queues each root directory and hands up to maxThreads of them to
 * TaskRunner workers, which receive this scanner and so share its lists, locks and counters. The
 * calling thread then blocks, polling the pool until all work is done, before shutting the pool
 * down and calling onScanFinished.
 */
package app.filebrowser2;

import app.dispatch4.TaskRunner;
import app.listener.TaskRunnable;
import app.cancel.CancelToken;
import app.shared.StorageScanListener;
import cn.talbetor.common.NamedThreadFactory;
import com.tellevo.file.file.FileEntry;
import kotlin.jvm.internal.Intrinsics;
import app.core.FileUtil2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class FileScanner2 {
    public final ArrayList roots;
    public final ThreadPoolExecutor executor;
    public final ArrayList foundFiles;
    public final HashMap dirFiles;
    public final ReentrantLock stateLock;
    public final List dirsInThread;
    public final ArrayList pendingDirs;
    public final CancelToken cancelToken;
    public final List emptyDirs;
    public final List deniedDirs;
    public final ArrayList visitedFiles;
    public final ReentrantLock fileLock;
    public final boolean enabled;
    public boolean scanStarted;
    public int pendingDirCount;
    public long totalSize;
    public long latestModified;
    public ScanCallback callback;
    public long startTime;
    public int fileCount;
    public boolean cancelled;
    public int submittedTasks;
    public static final int maxThreads;

    static {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        // With more than 2 processors the pool gets 1.5 times the count, truncated, so 8 gives 12
        // and 3 gives 4; 1 or 2 processors give 3.
        maxThreads = availableProcessors > 2 ? (int)((float)availableProcessors * 1.5f) : 3;
    }

    /** The most scan workers run at once: the pool's thread count. */
    public static final int MAX_WORKERS = maxThreads;

    public FileScanner2(ArrayList roots) {
        this.roots = roots;
        // Core and maximum size are equal and the queue is unbounded, so the pool keeps maxThreads
        // threads and extra tasks wait in the queue instead of being rejected.
        this.executor = new ThreadPoolExecutor(maxThreads, maxThreads, 
            0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), 
            new NamedThreadFactory(10, "FastVisit-"));
        this.visitedFiles = new ArrayList();
        this.foundFiles = new ArrayList(10240);
        this.dirFiles = new HashMap();
        this.stateLock = new ReentrantLock();
        this.dirsInThread = Collections.synchronizedList(new ArrayList(1024));
        this.pendingDirs = new ArrayList(2048);
        this.cancelToken = new CancelToken();
        this.emptyDirs = Collections.synchronizedList(new ArrayList(1024));
        this.deniedDirs = Collections.synchronizedList(new ArrayList());
        this.fileLock = new ReentrantLock();
        this.enabled = true;
    }

    /**
     * startScan reads the callback, so it must be set before the scan starts to receive any
     * report.
     */
    public final void setCallback(StorageScanListener callback) {
        this.callback = callback;
    }

    /**
     * Synchronized, so two scans on one instance cannot overlap. It returns only after the workers
     * finish, or at once when there is no directory to walk.
     */
    public final synchronized void startScan() {
        this.scanStarted = true;
        this.pendingDirCount = 0;
        this.totalSize = 0L;
        this.latestModified = 0L;
        this.fileCount = 0;
        this.startTime = System.currentTimeMillis();
        this.submittedTasks = 0;
        
        if (!this.pendingDirs.isEmpty()) {
            this.pendingDirs.clear();
        }
        this.visitedFiles.clear();
        
        ArrayList fileItems = new ArrayList();
        
        Iterator iterator = this.roots.iterator();
        while (iterator.hasNext()) {
            String path = (String) iterator.next();
            // Roots that do not exist are skipped in both passes; directories are left to the
            // second pass.
            if (!app.core.FileUtil2.pathExists(path)) continue;
            
            File file = new File(path);
            if (file.isFile()) {
                ScanFileItem fileItem = new ScanFileItem();
                fileItem.file = file;
                
                this.visitedFiles.add(file);
                long lastModified = file.lastModified();
                // latestModified keeps the newest time seen; for times 1000 and 3000 it ends at
                // 3000.
                if (lastModified > this.latestModified) {
                    this.latestModified = lastModified;
                }
                
                long fileSize = file.length();
                this.totalSize += fileSize;

                FileEntry entry = new FileEntry();
                entry.name = file.getName();
                entry.parentPath = file.getParent();
                entry.size = fileSize;
                entry.modified = lastModified;
                fileItem.item = entry;
                
                fileItems.add(fileItem);
                    
            }
            else if (file.isDirectory()) {
            }
        }
        
        this.foundFiles.addAll(this.visitedFiles);
        
        this.fileCount = this.visitedFiles.size();
        
        if (this.callback != null) {
            // Sent before any directory work starts, so it carries only the root-level files.
            this.callback.onFilesFound(this.visitedFiles, fileItems, this.totalSize, this.fileCount);
        }

        // fileLock is held while directories are queued and tasks are submitted.
        this.fileLock.lock();
        boolean execute = true;

        try {
            Iterator rootIterator = this.roots.iterator();
            int launched = 0;
            while (rootIterator.hasNext()) {
                String rootPath = (String) rootIterator.next();
                if (app.core.FileUtil2.pathExists(rootPath) && new File(rootPath).isDirectory()) {
                    this.pendingDirs.add(rootPath);
                    this.pendingDirCount = this.pendingDirs.size();

                    // At most maxThreads roots get their own TaskRunner here, but every root
                    // directory is still added to pendingDirs and pendingDirCount. With maxThreads
                    // 3 and five root directories, three tasks are submitted and the count is 5.
                    if (launched < maxThreads) {
                        this.executor.execute(new TaskRunner(15, rootPath, this));
                        this.submittedTasks++;
                        launched++;
                    }
                }
            }
            
            int dirCount = this.pendingDirCount;
            if (dirCount >= 1) {
                if (dirCount < maxThreads && !this.scanStarted) {
                    this.scanStarted = true;
                    this.executor.execute(new TaskRunnable(8, this));
                }
            }
            else {
                // No directories to walk: report right away
                execute = false;
                long currentTime = System.currentTimeMillis() - this.startTime;
                
                if (this.callback != null) {
                    Intrinsics.checkNotNullExpressionValue(this.dirsInThread, "dirInThread");
                    Intrinsics.checkNotNullExpressionValue(this.emptyDirs, "dirEmpty");
                    Intrinsics.checkNotNullExpressionValue(this.deniedDirs, "dirDenied");
                    this.callback.onScanFinished(this.dirFiles, this.pendingDirs, this.dirsInThread, this.emptyDirs, this.deniedDirs, this.totalSize, this.latestModified, currentTime);
                }
                // The pool is shut down here because the wait below is skipped. The return still
                // runs the finally block, which releases fileLock.
                this.executor.shutdown();
                return;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            this.fileLock.unlock();
        }
        
        if (execute) {
            // Wait for the worker threads before reporting the result
            while (this.executor.getActiveCount() > 0 || this.executor.getCompletedTaskCount() < this.executor.getTaskCount()) {
                try {
                    // Polls every 80 ms. getTaskCount counts every task ever scheduled on the
                    // pool, so tasks added later also keep the wait open until they complete and
                    // no thread is busy.
                    Thread.sleep(80L);
                }
                catch (InterruptedException e) {
                    // An interrupt only prints its trace; the loop keeps waiting.
                    e.printStackTrace();
                }
            }
            
            // Elapsed time is taken before fileLock is acquired, so time spent waiting for the
            // lock is not counted.
            long elapsedTime = System.currentTimeMillis() - this.startTime;
            this.fileLock.lock();
            
            try {
                this.executor.shutdown();
            }
            catch (Throwable t) {
                t.printStackTrace();
            }
            
            try {
                // Once cancelled is set, the final report is dropped, though the pool is still
                // shut down.
                if (!this.cancelled && this.callback != null) {
                    Intrinsics.checkNotNullExpressionValue(this.dirsInThread, "dirInThread");
                    Intrinsics.checkNotNullExpressionValue(this.emptyDirs, "dirEmpty");
                    Intrinsics.checkNotNullExpressionValue(this.deniedDirs, "dirDenied");
                    this.callback.onScanFinished(this.dirFiles, this.pendingDirs, this.dirsInThread, this.emptyDirs, this.deniedDirs, this.totalSize, this.latestModified, elapsedTime);
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            finally {
                this.fileLock.unlock();
            }
        }
    }
}
