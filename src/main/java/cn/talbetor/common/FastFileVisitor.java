/*
 * Scans a list of paths in parallel: plain files are counted and summed at once, while directories
 * are handed to a fixed pool of worker tasks. Callers call scan, which resets the counters,
 * records the given files, starts up to threadCount directory tasks and, if asked, polls until the
 * pool goes idle. The finished result is passed to the ScanCollector and the FileSearchFilter
 * callback. The stateLock guards each finishing step against cancel, which clears the results and
 * stops the pool. collectResults flattens the per-source file lists in results into one list.
 */
package cn.talbetor.common;

import cancel.CancelToken;
import compat.ByteWiper;
import dispatch.StreamFunction;
import app.ui3.FileSearchFilter;
import app.task.ActionRunnable;
import app.task.DispatchRunnable2;
import ui.SearchResultTask;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import kotlin.collections.SetsKt;

/**
 * One instance serves one scan, since both the early return in scan and the finishing steps shut
 * the executor down.
 */
public final class FastFileVisitor implements ScanHandle {
    public final ArrayList paths;
    public final ReentrantLock stateLock;
    public ScanCollector collector;
    public final ThreadPoolExecutor executor;
    /**
     * Set from the scan argument, and set to true by scan itself when it submits its extra task,
     * so that task is only submitted once.
     */
    public boolean waitForCompletion;
    public int dirCount;
    public long totalSize;
    public long latestModified;
    public int fileCount;
    public long startTime;
    public final ArrayList dirList;
    public FileSearchFilter callback;
    public final ArrayList fileList;
    /**
     * A list of file lists; scan puts fileList here first, and collectResults joins all entries in
     * order.
     */
    public final ArrayList results;
    public final boolean useStream;
    public final List dirInThread;
    public final HashMap dirMap;
    public final ReentrantLock lock;
    public final boolean skipHidden;
    public final CancelToken cache;
    /**
     * When false, directories given directly in paths get no dirMap entry, though they are still
     * scanned.
     */
    public final boolean recordDirs;
    public final List dirEmpty;
    public int submittedCount;
    /**
     * Written by cancel without holding a lock; scan reads it under stateLock before it reports.
     */
    public boolean cancelled;

    static {
        // For example, 8 processors give (int)(8 * 1.5) = 12 threads and 3 processors give
        // (int)4.5 = 4; two or fewer processors always give 3.
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        if (availableProcessors > 2) {
            threadCount = (int) (availableProcessors * 1.5);
        } else {
            threadCount = 3;
        }
    }

    public static final int threadCount;
    public static final Set apkExtensions = SetsKt.setOf("apk");
    public static final Set imageExtensions = tz.i.u(new String[]{"jpg", "png", "gif", "webp", "psd", "ico", "svg", "tif", "tiff", "avif", "heic"});
    public static final Set videoExtensions = tz.i.u(new String[]{"mp4", "mkv", "flv", "3gp", "mov", "webm", "ts", "rmvb", "mpg", "avi", "wmv"});
    public static final Set audioExtensions = tz.i.u(new String[]{"m4a", "mp3", "ape", "flac", "wma", "wav", "ogg", "aac"});
    public static final Set archiveExtensions = tz.i.u(new String[]{"zip", "7z", "rar", "tar", "jar", "bz2", "dmg", "iso", "gz", "z"});

    static {
        tz.i.u(new String[]{"doc", "docx", "xls", "xlsx", "ppt", "pptx"});
        tz.i.u(new String[]{"odt", "ods", "odp"});
        tz.i.u(new String[]{"htm", "html", "js", "css"});
    }

    public static final Set tempExtensions = tz.i.u(new String[]{"log", "xlog", "qlog", "tlog", "temp", "tmp", "cache", "lock", "lck", "hprof", "download"});
    public static final Set textExtensions = tz.i.u(new String[]{"pdf", "js", "css", "json", "xml", "md", "lua", "java", "kt", "py", "go", "htm", "html", "rtf", "cvs", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt"});

    public FastFileVisitor(ArrayList paths, boolean recordDirs, boolean skipHidden) {
        int threadCount = cn.talbetor.common.FastFileVisitor.threadCount;
        this.paths = paths;
        this.collector = null;
        this.recordDirs = recordDirs;
        this.skipHidden = skipHidden;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        LinkedBlockingQueue queue = new LinkedBlockingQueue();
        EncodingException threadFactory = new EncodingException(10, "FastVisit-");
        // Core and maximum size are both threadCount and the queue is unbounded, so extra tasks
        // wait in the queue instead of being rejected or starting more threads.
        this.executor = new ThreadPoolExecutor(threadCount, threadCount, 0L, unit, queue, threadFactory);
        this.results = new ArrayList();
        this.dirMap = new HashMap();
        this.lock = new ReentrantLock();
        ArrayList list = new ArrayList(1024);
        // Wrapped so that each single call on these lists is synchronized; iterating over them
        // still needs the list's own lock.
        this.dirInThread = java.util.Collections.synchronizedList(list);
        this.dirList = new ArrayList(2048);
        this.cache = new CancelToken();
        ArrayList list2 = new ArrayList(1024);
        this.dirEmpty = java.util.Collections.synchronizedList(list2);
        this.fileList = new ArrayList();
        this.stateLock = new ReentrantLock();
        this.useStream = true;
    }

    public final void scan(boolean waitForCompletion) {
        // Synchronized on the instance so two scan calls cannot reset the shared counters at the
        // same time.
        synchronized (this) {
            this.waitForCompletion = waitForCompletion;
            this.dirCount = 0;
            this.totalSize = 0L;
            this.latestModified = 0L;
            this.fileCount = 0;
            System.currentTimeMillis();
            this.submittedCount = 0;
            // Only dirList is cleared here; fileList, results and dirMap keep whatever earlier
            // calls added.
            if (!this.dirList.isEmpty()) {
                this.dirList.clear();
            }

            for (Object pathObj : this.paths) {
                String path = (String) pathObj;
                if (!ByteWiper.isValidPath(path)) {
                    continue;
                }
                File file = new File(path);
                if (file.isFile()) {
                    this.fileList.add(file);
                    long lastModified = file.lastModified();
                    // latestModified keeps the newest timestamp and totalSize the sum of lengths,
                    // over the directly given files only.
                    if (lastModified > this.latestModified) {
                        this.latestModified = lastModified;
                    }
                    long length = file.length();
                    this.totalSize += length;
                } else if (file.isDirectory() && this.recordDirs) {
                    String dirPath = file.getAbsolutePath();
                    // The dirMap key gets "/" appended when this call returns false, so each key
                    // for a path such as "/sdcard/DCIM" is stored with one trailing slash.
                    if (!q00.v_2.k(dirPath, "/", false)) {
                        dirPath = dirPath + "/";
                    }
                    this.dirMap.put(dirPath, new ArrayList(1024));
                }
            }

            this.results.add(this.fileList);
            FileSearchFilter callback = this.callback;
            if (callback != null) {
                // The filter runs before fileCount is read, so fileCount is the list size after
                // the filter has had its chance to change the list.
                callback.filterFiles(this.fileList);
            }
            this.fileCount = this.fileList.size();
            this.stateLock.lock();

            try {
                int started = 0;

                for (Object pathObj2 : this.paths) {
                    String pathStr = (String) pathObj2;
                    if (!ByteWiper.isValidPath(pathStr) || !new File(pathStr).isDirectory()) {
                        continue;
                    }
                    this.dirList.add(pathStr);
                    this.dirCount = this.dirList.size();
                    // At most threadCount tasks are started here; with 12 threads and 20
                    // directories, 12 get tasks and the other 8 are only recorded in dirList.
                    if (started < cn.talbetor.common.FastFileVisitor.threadCount) {
                        this.executor.execute(new DispatchRunnable2(19, pathStr, this));
                        ++this.submittedCount;
                        ++started;
                    }
                }

                // No valid directory was given, so the scan is reported as complete at once and no
                // waiting is done; the finally block still unlocks stateLock on this return.
                if (this.dirCount < 1) {
                    try {
                        System.currentTimeMillis();
                        ScanCollector collectorObj = this.collector;
                        if (collectorObj != null) {
                            List resultsList = this.collectResults();
                            HashMap dirMap = this.dirMap;
                            ArrayList dirList = this.dirList;
                            List dirInThread = this.dirInThread;
                            List dirEmpty = this.dirEmpty;
                            collectorObj.onScanComplete(resultsList, dirMap, dirList, dirInThread, dirEmpty, this.totalSize, this.latestModified);
                        }

                        FileSearchFilter filterCallback = this.callback;
                        if (filterCallback != null) {
                            Executor filterExecutor = filterCallback.executor;
                            ArrayList filterResults = filterCallback.results;
                            long filterStartTime = filterCallback.startTime;
                            filterExecutor.execute(new SearchResultTask(filterCallback, filterResults, filterStartTime, 2));
                        }

                        this.executor.shutdown();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return;
                }

                // With fewer directories than threads and no waiting requested, one more task is
                // queued with this visitor.
                if (this.dirCount < cn.talbetor.common.FastFileVisitor.threadCount && !this.waitForCompletion) {
                    this.waitForCompletion = true;
                    this.executor.execute(new ActionRunnable(6, this));
                }
            } catch (Exception ex2) {
                ex2.printStackTrace();
            } finally {
                this.stateLock.unlock();
            }

            // Only the value passed in decides whether to wait, not the field set above
            if (waitForCompletion) {
                // Polls every 80 ms until every task handed to the pool has finished; the current
                // thread sleeps throughout, still holding the instance monitor.
                while (this.executor.getActiveCount() > 0 || this.executor.getCompletedTaskCount() < this.executor.getTaskCount()) {
                    try {
                        Thread.sleep(80L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                System.currentTimeMillis();
                this.stateLock.lock();

                try {
                    // Shut down under stateLock, so a cancel running at the same time finishes its
                    // clear and shutdownNow first, or waits until this block is done.
                    this.executor.shutdown();
                } catch (Throwable exc) {
                    exc.printStackTrace();
                }

                try {
                    // A cancel that got in first has cleared results, so nothing is reported; the
                    // finally block still releases the lock.
                    if (this.cancelled) {
                        return;
                    }

                    ScanCollector collectorObj2 = this.collector;
                    if (collectorObj2 != null) {
                        List resultsList2 = this.collectResults();
                        HashMap dirMap2 = this.dirMap;
                        ArrayList dirList2 = this.dirList;
                        List dirInThread2 = this.dirInThread;
                        List dirEmpty2 = this.dirEmpty;
                        collectorObj2.onScanComplete(resultsList2, dirMap2, dirList2, dirInThread2, dirEmpty2, this.totalSize, this.latestModified);
                    }

                    FileSearchFilter filterCallback2 = this.callback;
                    if (filterCallback2 != null) {
                        Executor filterExecutor2 = filterCallback2.executor;
                        ArrayList filterResults2 = filterCallback2.results;
                        long filterStartTime2 = filterCallback2.startTime;
                        filterExecutor2.execute(new SearchResultTask(filterCallback2, filterResults2, filterStartTime2, 2));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    this.stateLock.unlock();
                }
            }
        }
    }

    public final void cancel() {
        // Set before taking stateLock, so a scan that already holds the lock can see it; set again
        // under the lock, where scan checks it.
        this.cancelled = true;
        CancelToken cacheObj = this.cache;
        if (cacheObj != null) {
            cacheObj.cancel();
        }

        this.stateLock.lock();
        this.cancelled = true;
        this.results.clear();

        try {
            // shutdownNow interrupts running workers and drops queued tasks; the lock is released
            // on both the normal and the exception path.
            this.executor.shutdownNow();
            System.gc();
        } catch (Throwable throwable) {
            try {
                throwable.printStackTrace();
            } finally {
                this.stateLock.unlock();
            }
            return;
        }

        this.stateLock.unlock();
    }

    public final List collectResults() {
        // useStream is final and set to true in the constructor, so the stream branch is the one
        // taken; both branches give a new list, with the entries of results in order.
        if (this.useStream) {
            Stream stream = this.results.stream();
            StreamFunction flatMapFn = new StreamFunction(1);
            Function flatMapFunction = new SortType(0, flatMapFn);
            // Each entry of results is mapped through the function built on the two lines above,
            // and the streams it returns are joined into one.
            Stream flatMapStream = stream.flatMap(flatMapFunction);
            Object list = flatMapStream.collect(Collectors.toList());
            return (List) list;
        } else {
            ArrayList resultList = new ArrayList();
            Iterator iterator = this.results.iterator();

            while (iterator.hasNext()) {
                Object nextObj = iterator.next();
                ArrayList fileList = (ArrayList) nextObj;
                resultList.addAll(fileList);
            }

            return resultList;
        }
    }
}
