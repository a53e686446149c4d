/*
 * Scans a list of root paths with a fixed thread pool. startScan measures roots that are plain
 * files on the calling thread and reports them through onFilesFound. It then queues directory
 * roots and hands up to threadCount of them to TaskRunnable workers, which receive this scanner.
 * Next it blocks, polling the pool until no worker is active, shuts the pool down and reports
 * totals and directory lists through onScanFinished unless cancelled is set.
 */
package app.cache.scan;

import cn.talbetor.common.NamedThreadFactory;
import com.tellevo.file.file.FileEntry;

import files.FileNames;
import jobs.ScannerJob;
import listeners.ScanCallback;
import app.runnable.TaskRunnable;
import tokens.CancelToken;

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
import app.filebrowser2.ScanFileItem;

public final class FastVisitScanner {
    public final ArrayList scannedFiles;
    public final ThreadPoolExecutor executor;
    public final ReentrantLock reportLock;
    public final ArrayList dirQueue;
    public long startTime;
    public boolean cancelled;
    public int activeTasks;
    public long totalSize;
    public final ArrayList allFiles;
    public final ReentrantLock stateLock;
    public long latestModified;
    public final ArrayList rootPaths;
    public final List dirsInProgress;
    public static final int threadCount;
    public final boolean enabled;
    public final List emptyDirs;
    public ScanListener listener;
    public final CancelToken cancelToken;
    public int fileCount;
    public boolean running;
    public final List deniedDirs;
    public final HashMap groupedFiles;
    public int dirCount;

    static {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        // Scales with the number of cores but is never below 3: 8 cores give 12 threads (8 × 1.5),
        // 3 cores give 4 (4.5 truncated), and 1 or 2 cores give 3.
        threadCount = availableProcessors > 2 ? (int) (availableProcessors * 1.5) : 3;
    }

    public FastVisitScanner(ArrayList rootPaths) {
        this.rootPaths = rootPaths;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        NamedThreadFactory threadFactory = new NamedThreadFactory(10, "FastVisit-");
        // Core and maximum size are equal and the queue is unbounded, so the pool never grows past
        // threadCount and extra tasks wait in the queue.
        executor = new ThreadPoolExecutor(threadCount, threadCount, 0L, unit, queue, threadFactory);
        new ArrayList<>();
        allFiles = new ArrayList<>(10240);
        groupedFiles = new HashMap<>();
        stateLock = new ReentrantLock();
        // These three lists are synchronized wrappers, unlike the other collections.
        dirsInProgress = Collections.synchronizedList(new ArrayList<>(1024));
        dirQueue = new ArrayList<>(2048);
        cancelToken = new CancelToken();
        emptyDirs = Collections.synchronizedList(new ArrayList<>(1024));
        deniedDirs = Collections.synchronizedList(new ArrayList<>());
        scannedFiles = new ArrayList<>();
        reportLock = new ReentrantLock();
        enabled = true;
    }

    public final void setListener(ScanCallback scanListener) {
        listener = scanListener;
    }

    /**
     * synchronized lets only one call run per instance at a time; the counters are reset before
     * any root is examined.
     */
    public final synchronized void startScan() {
        running = true;
        dirCount = 0;
        totalSize = 0;
        latestModified = 0;
        fileCount = 0;
        startTime = System.currentTimeMillis();
        activeTasks = 0;
        if (!dirQueue.isEmpty()) {
            dirQueue.clear();
        }
        ArrayList foundItems = new ArrayList();
        Iterator it = rootPaths.iterator();
        while (it.hasNext()) {
            String path = (String) it.next();
            // First pass: roots that are files are measured here. They raise latestModified and
            // totalSize and become one ScanFileItem each; invalid paths and non-file roots add
            // nothing in this pass.
            if (FileNames.isValidPath(path)) {
                File file = new File(path);
                if (file.isFile()) {
                    scannedFiles.add(file);
                    long lastModified = file.lastModified();
                    if (lastModified > latestModified) {
                        latestModified = lastModified;
                    }
                    long length = file.length();
                    totalSize += length;
                    FileEntry fileEntry = new FileEntry();
                    fileEntry.name = file.getName();
                    fileEntry.parentPath = file.getParent();
                    fileEntry.size = length;
                    fileEntry.modified = lastModified;
                    ScanFileItem scanFileItem = new ScanFileItem();
                    scanFileItem.file = file;
                    scanFileItem.item = fileEntry;
                    foundItems.add(scanFileItem);
                } else {
                    boolean isDirectory = file.isDirectory();
                }
            }
        }
        allFiles.addAll(scannedFiles);
        ScanListener listener = this.listener;
        if (listener != null) {
            // fileCount is passed before it is updated, so the callback sees the count as it stood
            // before this pass.
            listener.onFilesFound(scannedFiles, foundItems, totalSize, fileCount);
        }
        fileCount = scannedFiles.size();

        // Stays true unless there was no directory to scan
        boolean hasUnscannedDirs = true;
        // Dispatch and the no-directory report run under reportLock. Exceptions are printed, not
        // rethrown, and the finally block always releases the lock.
        reportLock.lock();
        try {
            int scannedCount = 0;
            Iterator dirIt = rootPaths.iterator();
            while (dirIt.hasNext()) {
                String path = (String) dirIt.next();
                if (FileNames.isValidPath(path) && new File(path).isDirectory()) {
                    dirQueue.add(path);
                    dirCount = dirQueue.size();
                    // Only the first threadCount directory roots get a worker here; the rest are
                    // only queued. Example: threadCount 3 and five directory roots give three
                    // tasks and a dirCount of 5.
                    if (scannedCount < threadCount) {
                        executor.execute(new TaskRunnable(16, path, this));
                        activeTasks++;
                        scannedCount++;
                    }
                }
            }
            if (dirCount >= 1) {
                if (dirCount < threadCount && !running) {
                    running = true;
                    executor.execute(new ScannerJob(8, this));
                }
            } else {
                // With no directory root, the results are reported at once, the pool is shut down,
                // and the polling below is skipped.
                hasUnscannedDirs = false;
                long elapsed = System.currentTimeMillis() - this.startTime;
                ScanListener scanListener = this.listener;
                if (scanListener != null) {
                    HashMap hashMap = groupedFiles;
                    ArrayList dirs = dirQueue;
                    List list = dirsInProgress;
                    List list2 = emptyDirs;
                    List list3 = deniedDirs;
                    scanListener.onScanFinished(hashMap, dirs, list, list2, list3, totalSize, latestModified, elapsed);
                }
                executor.shutdown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            reportLock.unlock();
        }
        // getActiveCount is approximate and reads zero before a worker starts, so the method
        // polls every 80 ms and moves on only once no task is active or queued and the workers
        // handed out have completed.
        if (hasUnscannedDirs) {
            // Wait for the directory workers before reporting
            while (executor.getActiveCount() > 0 || !executor.getQueue().isEmpty()
                    || executor.getCompletedTaskCount() < activeTasks) {
                try {
                    Thread.sleep(80L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            long elapsed = System.currentTimeMillis() - this.startTime;
            reportLock.lock();
            try {
                executor.shutdown();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            try {
                // A cancelled scan still shuts the pool down but sends no final report.
                if (!cancelled) {
                    ScanListener scanListener = this.listener;
                    if (scanListener != null) {
                        HashMap hashMap = groupedFiles;
                        ArrayList dirs = dirQueue;
                        List list = dirsInProgress;
                        List list2 = emptyDirs;
                        List list3 = deniedDirs;
                        scanListener.onScanFinished(hashMap, dirs, list, list2, list3, totalSize, latestModified, elapsed);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                reportLock.unlock();
            }
        }

    }
}
