/*
 * Scans a list of paths on a fixed-size thread pool and reports the files found, the directory
 * bookkeeping, the total size and the newest modification time to a callback and an optional
 * filter task. scan first handles top-level files itself and registers directories in dirFiles. It
 * then holds stopLock while it hands each directory path to a pool task, up to THREAD_COUNT of
 * them. With no directories it reports at once and shuts the pool down. Otherwise, when background
 * is true, it polls until the pool is idle and reports under the same lock. cancel takes stopLock
 * too, so a cancel cannot interleave with submission or reporting, and a cancel that lands first
 * suppresses the late report.
 */
package cn.talbetor.common;

import app.callbacks.FileFilterTask;
import app.core.FileUtil2;
import app.ui2.DeferredTask;
import app.dispatch.TaskRunnable2;
import signal.CancelToken;
import tasks.ShareTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import kotlin.collections.ArraysKt;

/**
 * Each pool task and the TaskRunnable2 get this instance, so every public field here is state
 * shared between the scanning thread and the workers.
 */
public final class FileScanner implements TapWatcher {
    public static final Set APK_EXTENSIONS;
    public static final Set ARCHIVE_EXTENSIONS;
    public static final Set AUDIO_EXTENSIONS;
    public static final Set IMAGE_EXTENSIONS;
    public static final Set TEMP_EXTENSIONS;
    public static final Set TEXT_EXTENSIONS;
    public static final int THREAD_COUNT;
    public static final Set VIDEO_EXTENSIONS;
    /**
     * Cancelled by cancel alongside the cancelled flag.
     */
    public final CancelToken bucket;
    /**
     * Receives onFilesCollected with the flattened results, dirFiles, dirApp, dirInThread,
     * dirEmpty, totalSize and latestModified; a null collector just skips that call.
     */
    public ScanCallback collector;
    public final ArrayList<String> dirApp;
    /**
     * Filled by scan only when includeDirs is set, with one empty list per directory path and a
     * slash appended when the check on the path fails.
     */
    public final HashMap<String, ArrayList<File>> dirFiles;
    public final List<String> dirInThread;
    public final List<String> dirEmpty;
    /**
     * Number of existing directory paths recorded in dirApp, which can exceed the number actually
     * submitted to the pool.
     */
    public int dirNum;
    public final ThreadPoolExecutor executor;
    public final ArrayList<File> files;
    public FileFilterTask fileTask;
    /** The copy-to-uri pre-scan's collector (Copy2UriTask sets it); the scan reports to collector. */
    public ScanCollector referenceCounter;
    public int fileNum;
    public final boolean followLinks;
    public final boolean includeDirs;
    public long lastTime;
    /**
     * Largest lastModified, in milliseconds, among the top-level files scan adds; it stays 0 when
     * none exist.
     */
    public long latestModified;
    public final ReentrantLock lock;
    public final ArrayList<String> paths;
    /**
     * List of file lists; collectResults concatenates them in order, and cancel empties it so a
     * later collect yields an empty list.
     */
    public final ArrayList<ArrayList<File>> resultLists;
    /**
     * Set from scan's background argument and checked before starting the TaskRunnable2.
     */
    public boolean started;
    public long totalSize;
    public final boolean use10Threads;
    public int workingNum;
    public boolean cancelled;
    public final ReentrantLock stopLock;

    static {
        int availCores = Runtime.getRuntime().availableProcessors();
        // Pool size is 1.5 times the core count, truncated, on more than two cores, else 3: 8
        // cores give 12 and 3 cores give 4 (4.5 truncated).
        THREAD_COUNT = availCores > 2 ? (int) (1.5d * availCores) : 3;
        APK_EXTENSIONS = sz.y_2.c("apk");
        String[] strArr = new String[11];
        strArr[0] = "jpg";
        strArr[1] = "png";
        strArr[2] = "gif";
        strArr[3] = "webp";
        strArr[4] = "psd";
        strArr[5] = "ico";
        strArr[6] = "svg";
        strArr[7] = "tif";
        strArr[8] = "tiff";
        strArr[9] = "avif";
        strArr[10] = "heic";
        IMAGE_EXTENSIONS = ArraysKt.toSet(strArr);
        String[] strArr2 = new String[11];
        strArr2[0] = "mp4";
        strArr2[1] = "mkv";
        strArr2[2] = "flv";
        strArr2[3] = "3gp";
        strArr2[4] = "mov";
        strArr2[5] = "webm";
        strArr2[6] = "ts";
        strArr2[7] = "rmvb";
        strArr2[8] = "mpg";
        strArr2[9] = "avi";
        strArr2[10] = "wmv";
        VIDEO_EXTENSIONS = ArraysKt.toSet(strArr2);
        String[] strArr3 = new String[8];
        strArr3[0] = "m4a";
        strArr3[1] = "mp3";
        strArr3[2] = "ape";
        strArr3[3] = "flac";
        strArr3[4] = "wma";
        strArr3[5] = "wav";
        strArr3[6] = "ogg";
        strArr3[7] = "aac";
        AUDIO_EXTENSIONS = ArraysKt.toSet(strArr3);
        String[] strArr4 = new String[10];
        strArr4[0] = "zip";
        strArr4[1] = "7z";
        strArr4[2] = "rar";
        strArr4[3] = "tar";
        strArr4[4] = "jar";
        strArr4[5] = "bz2";
        strArr4[6] = "dmg";
        strArr4[7] = "iso";
        strArr4[8] = "gz";
        strArr4[9] = "z";
        ARCHIVE_EXTENSIONS = ArraysKt.toSet(strArr4);
        ArraysKt.toSet(new String[]{"doc", "docx", "xls", "xlsx", "ppt", "pptx"});
        ArraysKt.toSet(new String[]{"odt", "ods", "odp"});
        ArraysKt.toSet(new String[]{"htm", "html", "js", "css"});
        String[] strArr5 = new String[11];
        strArr5[0] = "log";
        strArr5[1] = "xlog";
        strArr5[2] = "qlog";
        strArr5[3] = "tlog";
        strArr5[4] = "temp";
        strArr5[5] = "tmp";
        strArr5[6] = "cache";
        strArr5[7] = "lock";
        strArr5[8] = "lck";
        strArr5[9] = "hprof";
        strArr5[10] = "download";
        TEMP_EXTENSIONS = ArraysKt.toSet(strArr5);
        TEXT_EXTENSIONS = ArraysKt.toSet(new String[]{"pdf", "js", "css", "json", "xml", "md", "lua", "java", "kt", "py", "go", "htm", "html", "rtf", "cvs", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt"});
    }

    public FileScanner(ArrayList<String> paths, boolean includeDirs, boolean followLinks) {
        this.paths = paths;
        this.collector = null;
        this.includeDirs = includeDirs;
        this.followLinks = followLinks;
        // Core and maximum sizes are equal with an unbounded queue, so tasks beyond THREAD_COUNT
        // wait in the queue rather than being rejected.
        this.executor = new ThreadPoolExecutor(THREAD_COUNT, THREAD_COUNT, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new NamedThreadFactory(10, "FastVisit-"));
        this.resultLists = new ArrayList();
        this.dirFiles = new HashMap();
        this.lock = new ReentrantLock();
        // These two lists are wrapped synchronized so that additions from several pool threads are
        // serialized.
        this.dirInThread = Collections.synchronizedList(new ArrayList(1024));
        this.dirApp = new ArrayList(2048);
        this.bucket = new CancelToken();
        this.dirEmpty = Collections.synchronizedList(new ArrayList(1024));
        this.files = new ArrayList();
        this.stopLock = new ReentrantLock();
        this.use10Threads = true;
    }

    /** The same as cancel, as the property dialog's close button calls it. */
    public final void stop() {
        cancel();
    }

    public final void cancel() {
        // The flag is raised before waiting for stopLock so it is visible while a report or
        // submission still holds the lock; it is set again under the lock.
        this.cancelled = true;
        CancelToken token = this.bucket;
        if (token != null) {
            token.cancel();
        }
        ReentrantLock lock = this.stopLock;
        lock.lock();
        this.cancelled = true;
        this.resultLists.clear();
        try {
            // shutdownNow interrupts running workers and drops queued tasks; any later execute on
            // this pool throws RejectedExecutionException.
            this.executor.shutdownNow();
            System.gc();
        } catch (Throwable th) {
            try {
                th.printStackTrace();
            } finally {
                lock.unlock();
            }
            return;
        }
        lock.unlock();
    }

    /**
     * Builds a new list holding every file from resultLists in list order, by a stream collect or
     * by addAll, depending on use10Threads.
     */
    public final List<File> collectResults() {
        if (this.use10Threads) {
            Stream stream = this.resultLists.stream();
            Object collected = stream.flatMap(new FunctionLambda(0, new StreamLambda(0))).collect(Collectors.toList());
            g00.k_2.e(collected, "collect(...)");
            return (List<File>) collected;
        } else {
            ArrayList collection = new ArrayList();
            Iterator iterator = this.resultLists.iterator();
            g00.k_2.e(iterator, "iterator(...)");
            while (iterator.hasNext()) {
                Object element = iterator.next();
                g00.k_2.e(element, "next(...)");
                collection.addAll((ArrayList) element);
            }
            return collection;
        }
    }

    public final synchronized void scan(boolean background) {
        synchronized (this) {
            // Storing background in started means the TaskRunnable2 further down is started only
            // for a non-background scan.
            this.started = background;
            this.dirNum = 0;
            this.totalSize = 0L;
            this.latestModified = 0L;
            this.fileNum = 0;
            System.currentTimeMillis();
            this.workingNum = 0;
            // dirApp is rebuilt from paths on every call; the counters above are reset the same
            // way.
            if (!this.dirApp.isEmpty()) {
                this.dirApp.clear();
            }
            // First pass: plain files are counted directly on this thread, so they never reach the
            // pool.
            for (String pathStr : this.paths) {
                if (FileUtil2.pathExists(pathStr)) {
                    File file = new File(pathStr);
                    if (file.isFile()) {
                        this.files.add(file);
                        long lastModified = file.lastModified();
                        if (lastModified > this.latestModified) {
                            this.latestModified = lastModified;
                        }
                        this.totalSize += file.length();
                    } else if (file.isDirectory() && this.includeDirs) {
                        String filePath = file.getAbsolutePath();
                        g00.k_2.c(filePath);
                        if (!p00.u_2.k(filePath, "/", false)) {
                            filePath = filePath + "/";
                        }
                        this.dirFiles.put(filePath, new ArrayList(1024));
                    }
                }
            }
            // The files list itself is added, so whatever the filter task leaves in it is what
            // collectResults returns.
            this.resultLists.add(this.files);
            FileFilterTask it = this.fileTask;
            if (it != null) {
                it.filterFiles(this.files);
            }
            // fileNum is taken after the filter task has run over files.
            int countFiles = this.files.size();
            this.fileNum = countFiles;
            ReentrantLock lock = this.stopLock;
            int submitted = 0;
            // Holding stopLock while submitting means a concurrent cancel waits until all
            // submissions are done; if cancel came first, execute throws and the catch below
            // prints it.
            lock.lock();
            try {
                try {
                    // Second pass: every existing directory is recorded in dirApp whether or not
                    // includeDirs is set.
                    Iterator<String> iterator = this.paths.iterator();
                    while (iterator.hasNext()) {
                        String path = iterator.next();
                        if (FileUtil2.pathExists(path) && new File(path).isDirectory()) {
                            this.dirApp.add(path);
                            this.dirNum = this.dirApp.size();
                            // At most THREAD_COUNT directories go to the pool here; with 12
                            // threads and 15 directories, dirNum is 15 but only 12 tasks are
                            // submitted.
                            if (submitted < THREAD_COUNT) {
                                this.executor.execute(new ShareTask(19, path, this));
                                this.workingNum = this.workingNum + 1;
                                submitted++;
                            }
                        }
                    }
                    int dirCount = this.dirNum;
                    if (dirCount >= 1) {
                        // The TaskRunnable2 starts only when there are fewer directories than
                        // threads and the scan is not in background mode, e.g. 3 directories with
                        // 12 threads and background false.
                        if (dirCount < THREAD_COUNT && !this.started) {
                            this.started = true;
                            this.executor.execute(new TaskRunnable2(6, this));
                        }
                    } else {
                        // With no directories there is nothing to wait for, so this thread reports
                        // immediately and returns; the finally block still releases stopLock.
                        try {
                            System.currentTimeMillis();
                            ScanCallback scanCallback = this.collector;
                            if (scanCallback != null) {
                                List collectResults = collectResults();
                                HashMap<String, ArrayList<File>> dirFilesMap = this.dirFiles;
                                ArrayList<String> dirAppList = this.dirApp;
                                List<String> dirInThreadList = this.dirInThread;
                                g00.k_2.e(dirInThreadList, "dirInThread");
                                List<String> dirEmptyList = this.dirEmpty;
                                g00.k_2.e(dirEmptyList, "dirEmpty");
                                scanCallback.onFilesCollected(collectResults, dirFilesMap, dirAppList, dirInThreadList, dirEmptyList, this.totalSize, this.latestModified);
                            }
                            FileFilterTask task = this.fileTask;
                            if (task != null) {
                                g00.k_2.e(this.dirInThread, "dirInThread");
                                g00.k_2.e(this.dirEmpty, "dirEmpty");
                                Executor taskExecutor = task.executor;
                                ArrayList taskItems = task.items;
                                long taskTotal = task.total;
                                // The filter task's items and total are handed to a DeferredTask
                                // that runs on the task's own executor, not on this pool.
                                taskExecutor.execute(new DeferredTask(task, taskItems, taskTotal, 3));
                            }
                            // shutdown lets queued work finish but accepts no new tasks.
                            this.executor.shutdown();
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            // a failed report skips waiting for the workers
                            background = false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } finally {
                lock.unlock();
            }
            // When background is false and directories exist, the method returns here without
            // reporting.
            if (background) {
                // Polls every 80 ms until every task started above has completed and no pool thread
                // is active or queued work remains. An interrupt is caught and printed but does
                // not end the wait.
                while (!this.executor.isTerminated() && (this.executor.getCompletedTaskCount() < submitted || this.executor.getActiveCount() > 0 || !this.executor.getQueue().isEmpty())) {
                    try {
                        Thread.sleep(80L);
                    } catch (InterruptedException e2) {
                        e2.printStackTrace();
                    }
                }
                System.currentTimeMillis();
                // Reporting under stopLock keeps cancel from clearing resultLists or shutting the
                // pool down halfway through the callback.
                ReentrantLock reportLock = this.stopLock;
                reportLock.lock();
                try {
                    this.executor.shutdown();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                try {
                    // A cancel that arrived during the wait skips both the callback and the
                    // DeferredTask.
                    if (!this.cancelled) {
                        ScanCallback scanCallback = this.collector;
                        if (scanCallback != null) {
                            List collectResults = collectResults();
                            HashMap<String, ArrayList<File>> dirFilesMap = this.dirFiles;
                            ArrayList<String> dirAppList = this.dirApp;
                            List<String> dirInThreadList = this.dirInThread;
                            g00.k_2.e(dirInThreadList, "dirInThread");
                            List<String> dirEmptyList = this.dirEmpty;
                            g00.k_2.e(dirEmptyList, "dirEmpty");
                            scanCallback.onFilesCollected(collectResults, dirFilesMap, dirAppList, dirInThreadList, dirEmptyList, this.totalSize, this.latestModified);
                        }
                        FileFilterTask task = this.fileTask;
                        if (task != null) {
                            g00.k_2.e(this.dirInThread, "dirInThread");
                            g00.k_2.e(this.dirEmpty, "dirEmpty");
                            Executor taskExecutor = task.executor;
                            ArrayList taskItems = task.items;
                            long taskTotal = task.total;
                            taskExecutor.execute(new DeferredTask(task, taskItems, taskTotal, 3));
                        }
                    }
                } catch (Exception e3) {
                    // Any exception from the callback or the filter task is printed and the lock
                    // is still released.
                    e3.printStackTrace();
                } finally {
                    reportLock.unlock();
                }
            }
        }
    }

}
