/*
 * Walks one or more root paths on a fixed thread pool, collecting files, their total byte size and
 * the newest modification time, and later builds a size summary per extension. start records root
 * files directly and hands each root directory to submitDir. A worker task descends by continuing
 * into the first subdirectory it meets and pushes the other subdirectories into pendingDirs
 * through enqueueDirs. When a branch has no subdirectory, the worker reports the gathered batch
 * through onBatchFound and pulls the next queued directory from nextPath. pendingDirs and its
 * cursor nextIndex are guarded by stateLock, and the collected lists and totals by lock.
 * Completion is detected by polling the pool's active count, either in the caller when start runs
 * synchronously or in a task queued by startWorker; the listeners then receive onResult and
 * onFinish and the pool is shut down.
 */
package com.tellevo.file.fragment.x;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.CancellationSignal;

import cn.talbetor.common.FeatureFlags;
import cn.talbetor.common.NamedThreadFactory;

import com.tellevo.file.vFISHv;
import com.tellevo.file.base.BaseFileUtil;
import com.tellevo.file.file.FileInfo;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.io.File;
import java.io.IOException;
import java.math.RoundingMode;
import java.nio.file.AccessDeniedException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;


import format.SizeFormatter;

import ioutil.CloseUtils;

import kotlin.collections.CollectionsKt;

import oOO00OOo.Oooo0o_2;

import ooooO0oo.Oooo0OO_2;

/**
 * 遍历文件夹，生成摘要清单
 */
public final class FastVisit4Scan {

    /**
     * Receives throttled progress through onFile during the walk, then a final onResult with the
     * collected files, the recursive root map, the directory lists, total bytes, newest
     * modification time and elapsed milliseconds.
     */
    public interface WalkListener {
        void onFile(@Nullable String name, int fileNum, int threadSize, long len);

        void onResult(@NonNull List<? extends File> files,
                      @NonNull Map<String, ? extends List<File>> hashMap,
                      @NonNull List<String> pendingDir,
                      @NonNull List<String> dirInThread,
                      @NonNull List<String> dirEmpty,
                      long len,
                      long latestModified,
                      long used);
    }

    /**
     * Receives each reported batch with its matching ScanFileItem entries and running totals, then
     * a final onFinish that also carries the directories that could not be read.
     */
    public interface VisitListener {

        /**
         * 一次找到的
         *
         * @param totalSize
         * @param fileNum
         */
        void onFiles(@NonNull List<? extends File> files,
                     @Nullable ArrayList<ScanFileItem> items,
                     final long totalSize,
                     final int fileNum
        );

        /**
         * The scanner's own map and lists are passed here, not copies.
         */
        void onFinish(@NonNull Map<String, ? extends List<File>> hashMap,
                      @NonNull List<String> pendingDir,
                      @NonNull List<String> dirInThread,
                      @NonNull List<String> dirEmpty,
                      @NonNull List<String> dirDenied,
                      long len,
                      long latestModified,
                      long used);

    }

    /**
     * Sleep between active-count checks, in milliseconds, while start or the startWorker task
     * waits for workers to finish.
     */
    public final static long POLL_INTERVAL_MS = 80;
    public final static String TAG = "FastVisit4";

    public static final ThreadCountHelper threadCounter = new ThreadCountHelper();

    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * Must stay below CPU_COUNT: static fields initialise in declaration order, so above it
     * computeThreadCount would read 0 and always yield 3.
     */
    public static final int poolSize = threadCounter.computeThreadCount();

    // 获取CPU核心数
    public static final int getCpuCount() {
        return CPU_COUNT;
    }

    /**
     * 无法访问的
     */
    public final List<String> dirDenied;
    /**
     * Guards totalSize, allFiles, dirFiles and the visitListener call in onBatchFound, the
     * allFiles read in buildSummary, and the final callbacks in startWorker.
     */
    public final ReentrantLock lock;
    /**
     * Directories that were listed without error and held no entries.
     */
    public final List<String> dirEmpty;

    /**
     * Fixed at construction; selects java.nio directory streams in submitDir and the stream-based
     * flatten in collectFiles.
     */
    public final boolean useFastPath;
    /**
     * totalSize is the byte sum of reported files; startTime is the start timestamp behind the
     * elapsed time given to listeners.
     */
    public long totalSize, startTime;
    public final ArrayList<ArrayList<File>> fileGroups;
    public final ArrayList<File> allFiles;
    public int fileCount; //文件数量
    /**
     * Filled only when recursive; keys are root directory paths, and values collect batches whose
     * directory passes the Oooo0OO_2.o00O0O0O check against that key.
     */
    public final HashMap<String, List<File>> dirFiles;
    public boolean recursive;
    /**
     * Mirrors pendingDirs.size() after each enqueue; start also uses it to tell whether any root
     * directory was queued.
     */
    public int pendingCount;

    public long latestModified;

    public final ThreadPoolExecutor executor;
    /**
     * Subdirectories that a worker continued into itself instead of queueing; pendingCount plus
     * this size is part of the progress sent through onFile.
     */
    public final List<String> dirInThread;
    /**
     * Directories still to walk, read in order through nextIndex rather than removed, so the list
     * keeps every queued path for the final callbacks; guarded by stateLock.
     */
    public final ArrayList<String> pendingDirs;
    /**
     * Index of the next pendingDirs entry to hand out; entries before it have already been
     * submitted or taken.
     */
    public int nextIndex;

    /**
     * 正在计算的文件夹
     */
    @NonNull
    public List<String> paths;

    /**
     * started marks that the completion task has been queued or that start runs in sync mode, so
     * startWorker queues at most one such task; finished is set once the wait for workers ends.
     */
    public boolean cancelled, started, finished;
    @Nullable
    public WalkListener walkListener;
    @Nullable
    public VisitListener visitListener;
    /**
     * Time of the last onFile call; onBatchFound sends progress only when more than 100 ms have
     * passed since then.
     */
    public long lastNotifyTime;

    /**
     * 取消扫描的信号
     */
    @Nullable
    public CancellationSignal cancelSignal;

    /**
     * Regular files named directly in paths, gathered by start without going through the pool.
     */
    public final ArrayList<File> rootFiles;

    /**
     * Guards pendingDirs, nextIndex and pendingCount, and orders directory submission against the
     * shutdownNow in cancel.
     */
    public final ReentrantLock stateLock;

    /**
     * Builds a pool of exactly poolSize threads with an unbounded queue, so execute never rejects
     * while the pool is running; nothing is scanned until start.
     */
    public FastVisit4Scan(@NonNull List<String> paths, @Nullable WalkListener walkListener, boolean recursive) {
        this.paths = paths;
        this.walkListener = walkListener;
        this.recursive = recursive;
        executor = new ThreadPoolExecutor(
                poolSize,
                poolSize,
                0L,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(),
                new NamedThreadFactory(10, "FastVisit-")
        );
        fileGroups = new ArrayList<>();
        allFiles = new ArrayList<>(10240);
        dirFiles = new HashMap<>();
        lock = new ReentrantLock();
        // Lists that several workers append to at once are wrapped as synchronized lists, while
        // pendingDirs and allFiles rely on stateLock and lock instead.
        dirInThread = Collections.synchronizedList(new ArrayList<>(1024));
        pendingDirs = new ArrayList<>(2048);
        this.cancelSignal = new CancellationSignal();
        dirEmpty = Collections.synchronizedList(new ArrayList<>(1024));
        dirDenied = Collections.synchronizedList(new ArrayList<String>());
        rootFiles = new ArrayList<>();
        stateLock = new ReentrantLock();
        useFastPath = FeatureFlags.supportsNioFiles();
    }

    public static final class ThreadCountHelper {
        /**
         * 返回线程数量
         */
        public final int computeThreadCount() {
            int cpuCount = getCpuCount();
            // Example: 8 cores give (int)(8 * 1.5) = 12 threads, 3 cores give 4, and 1 or 2 cores
            // fall back to 3.
            if (cpuCount > 2) {
                return (int) (cpuCount * 1.5);
            } else {
                return 3;
            }
        }
    }

    /**
     * Pairs a found File with a FileInfo holding its name, parent, length and last modified time;
     * start and submitDir build these for VisitListener.onFiles.
     */
    public static final class ScanFileItem {
        @NonNull
        public File file;
        @NonNull
        public FileInfo item;

        public ScanFileItem(@NonNull File file, @NonNull FileInfo item) {
            this.file = file;
            this.item = item;
        }

        @NonNull
        public final File component1() {
            return this.file;
        }

        @NonNull
        public final FileInfo component2() {
            return this.item;
        }

        @NonNull
        public final File getFile() {
            return this.file;
        }

        @NonNull
        public final FileInfo getItem() {
            return this.item;
        }

        public final void setFile(@NonNull File file) {
            this.file = file;
        }

        public final void setItem(@NonNull FileInfo item) {
            this.item = item;
        }

        @NonNull
        public final FastVisit4Scan.ScanFileItem copy(@NonNull File file, @NonNull FileInfo item) {
            return new FastVisit4Scan.ScanFileItem(file, item);
        }

        /**
         * Each set mask bit keeps the current value instead of the argument: bit 1 the file, bit 2
         * the item; marker is not read.
         */
        public static FastVisit4Scan.ScanFileItem copy$default(FastVisit4Scan.ScanFileItem scanFileItem, File file, FileInfo item, int mask, Object marker) {
            if ((mask & 1) != 0) {
                file = scanFileItem.file;
            }

            if ((mask & 2) != 0) {
                item = scanFileItem.item;
            }

            return scanFileItem.copy(file, item);
        }

        @Override
        @NonNull
        public String toString() {
            return "ScanFileItem(file=" + this.file + ", item=" + this.item + ")";
        }

        @Override
        public int hashCode() {
            // Computed as file hash times 31 plus item hash, over the same two fields that equals
            // compares.
            int result = this.file.hashCode() * 31;
            return this.item.hashCode() + result;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof FastVisit4Scan.ScanFileItem) {
                    FastVisit4Scan.ScanFileItem scanFileItem = (FastVisit4Scan.ScanFileItem) other;
                    if (Oooo0o_2.OooO0oO(this.file, scanFileItem.file) && Oooo0o_2.OooO0oO(this.item, scanFileItem.item)) {
                        return true;
                    }

                    return false;
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * 添加一批文件
     */
    public final void onBatchFound(ArrayList<File> files, ArrayList<ScanFileItem> items, long dataTotal, String dirPath) {
        // Cancelled or empty batches return before any counter changes, so a chain of directories
        // with no files reports nothing.
        if (cancelled || files == null || files.isEmpty()) {
            return;
        }
        fileCount += files.size();
        lock.lock();
        // The first file's path is taken here for the progress callback sent after lock is
        // released.
        String filePath = files.get(0).getAbsolutePath();
        try {
            totalSize += dataTotal;
            // In recursive mode the batch goes to the first dirFiles key, in HashMap iteration
            // order, that passes the Oooo0OO_2.o00O0O0O check with dirPath; if no key passes, the
            // files go to allFiles.
            if (recursive) {
                final Set<String> strings = dirFiles.keySet();
                ArrayList<String> parentDirs = new ArrayList<>();
                for (String dir : strings) {
                    if (Oooo0OO_2.o00O0O0O(dirPath, dir, false, 2, null)) {
                        parentDirs.add(dir);
                    }
                }
                if (!parentDirs.isEmpty()) {
                    final List<File> files1 = dirFiles.get(parentDirs.get(0));
                    if (files1 != null) {
                        files1.addAll(files);
                    }
                } else {
                    allFiles.addAll(files);
                }
            } else {
                allFiles.addAll(files);
            }
            // Runs while lock is held, so listener code is serialised with other batches and with
            // the final callbacks in startWorker.
            if (visitListener != null) {
                visitListener.onFiles(
                        files,
                        items,
                        totalSize,
                        fileCount
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
        if (this.walkListener != null) {
            long now = System.currentTimeMillis();
            // Example: after a send at 1000 ms, a batch at 1060 is skipped (60 is not over 100)
            // and one at 1130 is sent; with lastNotifyTime still 0 the first batch always sends.
            if (now - lastNotifyTime > 100) {
                if (this.walkListener != null) {
                    this.walkListener.onFile(
                            filePath,
                            pendingCount + dirInThread.size(),
                            fileCount,
                            totalSize
                    );
                }
                lastNotifyTime = now;
            }
        }
    }


    /**
     * 获取文件列表
     */
    public final List<File> collectFiles() {
        // Both branches flatten fileGroups in group order into one new list; only the way of
        // building it differs.
        if (useFastPath) {
            return fileGroups.stream()
                    .flatMap(list -> streamOf(list))
                    .collect(Collectors.toList());
        }
        ArrayList<File> files = new ArrayList<>();
        Iterator<ArrayList<File>> iterator = fileGroups.iterator();
        while (iterator.hasNext()) {
            ArrayList<File> next = iterator.next();
            files.addAll(next);
        }
        return files;
    }

    /**
     * 添加新目录
     */
    public final void enqueueDirs(String self, ArrayList<String> dirs, String parent) {
        // Appends the new subdirectories, then submits as many queued entries as there are idle
        // pool threads; the rest wait for nextPath. Example: poolSize 12 with 9 active threads
        // submits up to 3 entries starting at nextIndex.
        stateLock.lock();
        try {
            if (null != dirs) {
                try {
                    pendingDirs.addAll(dirs);
                    pendingCount = pendingDirs.size();
                    int activeCount = executor.getActiveCount();
                    if (activeCount < poolSize) {
                        final int min = poolSize - activeCount;
                        int i = 0;
                        while (nextIndex < pendingDirs.size() && i < min) {
                            final String dir = pendingDirs.get(nextIndex);
                            submitDir(dir);
                            nextIndex++;
                            i++;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } finally {
            stateLock.unlock();
        }
    }

    /**
     * Mask bit 1 replaces sync with false, so the default call returns without waiting for the
     * walk.
     */
    public static void start$default(FastVisit4Scan scan, boolean sync, int mask, Object marker) {
        scan.start((mask & 1) != 0 ? false : sync);
    }

    public final synchronized void start(boolean sync) {
        // started doubles as the sync flag: with sync true, startWorker finds started already set
        // and never queues its task, leaving completion to the polling loop below.
        started = sync;
        pendingCount = 0;
        finished = false;
        totalSize = 0;
        latestModified = 0;
        fileCount = 0;
        startTime = System.currentTimeMillis();
        nextIndex = 0;
        // Clearing the old queue lets nextIndex 0 point at the first new root.
        if (!pendingDirs.isEmpty()) {
            pendingDirs.clear();
        }

        ArrayList<ScanFileItem> items = new ArrayList<>();
        // First pass: existing regular files in paths are counted at once as root files; in
        // recursive mode each existing directory gets an empty dirFiles entry keyed by its
        // absolute path, with "/" appended when the Oooo0OO_2.o000o0o check fails.
        for (String path : paths) {
            if (BaseFileUtil.fileExists(path)) {
                final File file = new File(path);
                if (file.isFile()) {
                    rootFiles.add(file);
                    final long lastModified = file.lastModified();
                    if (lastModified > latestModified) {
                        latestModified = lastModified;
                    }
                    final long length = file.length();
                    totalSize += length;
                    FileInfo item = new FileInfo(0);
                    item.name = file.getName();
                    item.parent = file.getParent();
                    item.length = length;
                    item.lastModified = lastModified;
                    items.add(new ScanFileItem(file, item));
                    continue;
                }
                if (file.isDirectory() && recursive) {
                    String absolutePath = file.getAbsolutePath();
                    if (!Oooo0OO_2.o000o0o(absolutePath, "/", false, 2, null)) {
                        absolutePath += "/";
                    }
                    dirFiles.put(absolutePath, new ArrayList<>());
                }
            }
        }
        allFiles.addAll(rootFiles);
        if (visitListener != null) {
            visitListener.onFiles(
                    rootFiles,
                    items,
                    totalSize,
                    fileCount
            );
        }
        fileCount = rootFiles.size();
        boolean noDirs = false;
        stateLock.lock();
        try {
            try {
                int activeTh = 0;
                // Second pass: each existing directory is queued, but only the first poolSize of
                // them are submitted now; the rest stay in pendingDirs for nextPath, which keeps
                // the submitted ones a prefix matching nextIndex.
                for (String dir : paths) {
                    if (BaseFileUtil.fileExists(dir)
                        && new File(dir).isDirectory()) {
                        pendingDirs.add(dir);
                        pendingCount = pendingDirs.size();
                        //如果线程池没有饱和
                        if (activeTh < poolSize) {
                            submitDir(dir);
                            nextIndex++;
                            activeTh++;
                        }
                    }
                }

                // noDirs is true when no root directory exists, so only root files, or nothing,
                // were found.
                noDirs = pendingCount < 1;
                if (!noDirs) {
                    // 启动等待所有线程结束后回调的任务
                    if (pendingCount < poolSize) {
                        startWorker();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // With nothing to walk, both listeners are called at once under stateLock and the pool
            // is shut down before returning.
            if (noDirs) {
                try {
                    long used = System.currentTimeMillis() - startTime;
                    if (walkListener != null) {
                        walkListener.onResult(
                                allFiles,
                                dirFiles,
                                pendingDirs,
                                dirInThread,
                                dirEmpty,
                                totalSize,
                                latestModified,
                                used
                        );
                    }
                    if (visitListener != null) {
                        visitListener.onFinish(
                                dirFiles,
                                pendingDirs,
                                dirInThread,
                                dirEmpty,
                                dirDenied,
                                totalSize,
                                latestModified,
                                used
                        );
                    }
                    executor.shutdown();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    // 回调出错时不再等待
                    sync = false;
                }
            }
        } finally {
            stateLock.unlock();
        }
        // Sync mode blocks the caller until no pool thread is active, checking every
        // POLL_INTERVAL_MS, then calls the listeners on the caller's thread under stateLock unless
        // cancel was called.
        if (sync) {
            while (executor.getActiveCount() > 0) {
                try {
                    Thread.sleep(POLL_INTERVAL_MS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            finished = true;
            long used = System.currentTimeMillis() - startTime;
            stateLock.lock();
            try {
                executor.shutdown();
            } catch (Throwable th) {
                th.printStackTrace();
            }
            try {
                if (!this.cancelled) {
                    // 回调结束
                    if (this.walkListener != null) {
                        this.walkListener.onResult(
                                allFiles,
                                dirFiles,
                                pendingDirs,
                                dirInThread,
                                dirEmpty,
                                totalSize,
                                latestModified,
                                used
                        );
                    }
                    if (this.visitListener != null) {
                        this.visitListener.onFinish(
                                dirFiles,
                                pendingDirs,
                                dirInThread,
                                dirEmpty,
                                dirDenied,
                                totalSize,
                                latestModified,
                                used
                        );
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                stateLock.unlock();
            }
        }

    }

    /**
     * 构建摘要清单
     */
    public final @NonNull String buildSummary() {
        // s is the start time behind the build duration appended at the end.
        long s = System.currentTimeMillis();
        HashMap<String, KindFile> tmpMap = new HashMap<>(1024);
        // allFiles is read under lock so batches from running workers cannot be added during the
        // iteration.
        lock.lock();
        long totalSz = 0;
        KindFile data;
        String suffix;
        for (Iterator<File> it2 = allFiles.iterator(); it2.hasNext(); ) {
            // 添加实际文件
            final File next = it2.next();
            suffix = BaseFileUtil.getExtension(next.getName());
            // Sizes are read from disk again here, not taken from the scan totals.
            final long len = next.length();
            // totalSz counts every file, including those without a listed extension, so
            // percentages are shares of all bytes.
            totalSz += len;
            // Only extensions of 1 to 9 characters get a row; missing or longer ones are left out
            // of the table but still count toward totalSz.
            if (!TextUtils.isEmpty(suffix) && suffix.length() < 10) {
                if (tmpMap.containsKey(suffix)) {
                    data = tmpMap.get(suffix);
                    if (data != null) {
                        data.files.add(next);
                        data.count += 1;
                        data.size += len;
                    }
                } else {
                    ArrayList<File> list = new ArrayList<>(1024);
                    list.add(next);
                    tmpMap.put(suffix,
                            new KindFile(suffix, 1, len, list));
                }
            }
        }
        lock.unlock();

        // Raised to 1 so an empty or zero-byte scan yields a finite percentage below.
        if (totalSz < 1) {
            totalSz = 1;
        }
        List<KindFile> dataList = CollectionsKt.sortedWith(tmpMap.values(), new DescendingSizeComparator<KindFile>());

        StringBuilder sb = new StringBuilder();
        int len = 30;
        // At most the 30 largest extension groups are written.
        for (int i = 0; i < len; i++) {
            if (i < dataList.size()) {
                data = dataList.get(i);
                // Example: 250 of 1000 bytes gives 25.0, written as 25; 1 of 3 bytes gives
                // 33.333..., floored to 33.33.
                String rate = formatPercent((double) data.size * 100 / totalSz);
                // Each row is ".", the extension left-aligned in 10 columns, two spaces, the
                // formatted size right-aligned in 10 columns, two spaces, then the percentage and
                // "%".
                suffix = String.format("%-10s", data.suffix);
                final String size = String.format("%1$10s", SizeFormatter.formatSize(data.size, 0, false, 3, null));
                sb.append(".")
                        .append(suffix)
                        .append("  ")
                        .append(size)
                        .append("  ")
                        .append(rate)
                        .append("%\n");
            }
        }
        tmpMap.clear();
        // The build time in milliseconds ends the summary after blank lines.
        sb.append("\n\n")
                .append(System.currentTimeMillis() - s)
                .append(" ms");
        return sb.toString();
    }

    /**
     * Totals for one extension, built in buildSummary: the extension, how many files have it,
     * their byte total and the files themselves.
     */
    public static final class KindFile {

        @NonNull
        public final String suffix;
        public long count;
        public long size;

        @NonNull
        public ArrayList<File> files;

        public KindFile(@NonNull String suffix, long count, long size, @NonNull ArrayList<File> files) {
            this.suffix = suffix;
            this.count = count;
            this.size = size;
            this.files = files;
        }

        @NonNull
        public final ArrayList<File> getFiles() {
            return files;
        }

        public final void setFiles(@NonNull ArrayList<File> files) {
            this.files = files;
        }

        public final long getCount() {
            return this.count;
        }

        public final void setCount(long count) {
            this.count = count;
        }

        public final long getSize() {
            return this.size;
        }

        public final void setSize(long size) {
            this.size = size;
        }

        @NonNull
        public final String getSuffix() {
            return this.suffix;
        }

        @NonNull
        public final String getSuffixValue() {
            return this.suffix;
        }

        @NonNull
        public final ArrayList<File> getFileList() {
            return this.files;
        }

        public final long getCountValue() {
            return this.count;
        }

        public final long getSizeBytes() {
            return this.size;
        }

        @NonNull
        public final FastVisit4Scan.KindFile copy(@NonNull String suffix, long count, long size, @NonNull ArrayList<File> files) {
            return new FastVisit4Scan.KindFile(suffix, count, size, files);
        }

        /**
         * Mask bits 1, 2, 4 and 8 keep the current suffix, count, size and files in that order.
         */
        public static FastVisit4Scan.KindFile copy$default(FastVisit4Scan.KindFile kindFile, String suffix, long count, long size, ArrayList files, int mask, Object marker) {
            if ((mask & 1) != 0) {
                suffix = kindFile.suffix;
            }

            if ((mask & 2) != 0) {
                count = kindFile.count;
            }

            if ((mask & 4) != 0) {
                size = kindFile.size;
            }

            if ((mask & 8) != 0) {
                files = kindFile.files;
            }

            return kindFile.copy(suffix, count, size, files);
        }

        @Override
        @NonNull
        public String toString() {
            return "KindFile(suffix=" + this.suffix + ", num=" + this.count + ", size=" + this.size + ", list=" + this.files + ")";
        }

        @Override
        public int hashCode() {
            // Folds suffix, count, size and files with the multiplier 31 in that order, over the
            // same fields that equals compares.
            int result = this.suffix.hashCode() * 31;
            result = (Long.hashCode(this.count) + result) * 31;
            result = (Long.hashCode(this.size) + result) * 31;
            return this.files.hashCode() + result;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof FastVisit4Scan.KindFile) {
                    FastVisit4Scan.KindFile kindFile = (FastVisit4Scan.KindFile) other;
                    if (Oooo0o_2.OooO0oO(this.suffix, kindFile.suffix) && this.count == kindFile.count && this.size == kindFile.size && Oooo0o_2.OooO0oO(this.files, kindFile.files)) {
                        return true;
                    }

                    return false;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }
    }


    public static final Stream<File> streamOf(List<File> obj) {
        return obj.stream();
    }

    /**
     * Queues, at most once per run, a pool task that waits for the walk to end and then delivers
     * results.
     */
    public final void startWorker() {
        // Both callers, start and nextPath, hold stateLock here, so two calls cannot both get past
        // this check.
        if (!started) {
            started = true;
            // 等待其他线程结束后回调结果
            executor.execute(() -> {
                int active = executor.getActiveCount();
                // This task is itself an active thread, so it loops until it is the only one left.
                while (active > 1) {
                    try {
                        Thread.sleep(POLL_INTERVAL_MS);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    active = executor.getActiveCount();
                }

                finished = true;
                long used = System.currentTimeMillis() - startTime;
                // Results are delivered under lock, the same lock onBatchFound holds, so no batch
                // is added while the listeners read them.
                lock.lock();
                try {
                    if (!cancelled) {
                        if (walkListener != null) {
                            walkListener.onResult(
                                    allFiles,
                                    dirFiles,
                                    pendingDirs,
                                    dirInThread,
                                    dirEmpty,
                                    totalSize,
                                    latestModified,
                                    used
                            );
                        }
                        if (visitListener != null) {
                            visitListener.onFinish(
                                    dirFiles,
                                    pendingDirs,
                                    dirInThread,
                                    dirEmpty,
                                    dirDenied,
                                    totalSize,
                                    latestModified,
                                    used
                            );
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    lock.unlock();
                }
                // Shutdown lets already queued tasks finish but accepts no new ones, so the pool
                // threads end once idle.
                executor.shutdown();
            });
        }
    }

    public final void submitDir(String dir) {
        executor.execute(() -> {
            // 二级目录
            ArrayList<String> dirs = new ArrayList<>(64);
            //当前文件列表
            ArrayList<File> files = new ArrayList<>(128);
            // Batch buffers are reused across every directory this task walks and cleared after
            // each hand-off.
            ArrayList<ScanFileItem> newFileItems = new ArrayList<>();
            vFISHv pathConfig = vFISHv.getInstance();
            long current = 0;
            String next = dir;
            // One task keeps walking until nextPath returns no directory, so a thread moves
            // straight to queued work without resubmitting itself.
            while (null != next && !TextUtils.isEmpty(next)) {
                // Cancellation is checked before each directory through both the flag and the
                // signal; returning drops files gathered but not yet handed off.
                if (cancelled) {
                    return;
                }
                // 检查取消信号
                CancellationSignal signal = cancelSignal;
                if (signal != null && signal.isCanceled()) {
                    return;
                }
                dirs.clear();
                // folderEmpty stays true until one entry is read; failed marks a listing that
                // threw, so such a directory is not recorded as empty.
                boolean folderEmpty = true;
                boolean failed = false;
                // 第一个子目录由当前线程继续遍历
                String firstDir = null;
                if (useFastPath) {
                    DirectoryStream<Path> stream = null;
                    try {
                        // On restricted storage, a path that passes the Oooo0OO_2.o00O0O0O check
                        // against the configured data or obb path, with the matching hasLoopH0le
                        // flag set, is rewritten by BaseFileUtil.toSafPath; the rewritten path is
                        // then used for the empty, denied and batch records too.
                        if (FeatureFlags.isAndroidDataRestricted() && pathConfig != null) {
                            String androidData = pathConfig.androidDataPath;
                            String androidObb = pathConfig.androidObbPath;
                            if ((pathConfig.hasLoopH0leAndroidData && Oooo0OO_2.o00O0O0O(next, androidData, false, 2, null))
                                || (pathConfig.hasLoopH0leAndroidObb && Oooo0OO_2.o00O0O0O(next, androidObb, false, 2, null))) {
                                next = BaseFileUtil.toSafPath(next);
                            }
                        }
                        // The stream is closed in finally even when reading it throws.
                        stream = Files.newDirectoryStream(Paths.get(next));
                        for (Path file : stream) {
                            File entry = file.toFile();
                            if (entry != null) {
                                if (folderEmpty) {
                                    folderEmpty = false;
                                }
                                if (entry.isDirectory()) {
                                    if (firstDir == null) {
                                        //记录第一个读取到的目录
                                        firstDir = entry.getAbsolutePath();
                                    } else {
                                        // Every further subdirectory goes to dirs for queueing.
                                        dirs.add(entry.getAbsolutePath());
                                    }
                                } else {
                                    final long lastModified = entry.lastModified();
                                    if (lastModified > latestModified) {
                                        latestModified = lastModified;
                                    }
                                    final long fileLen = entry.length();
                                    current += fileLen;
                                    files.add(entry);
                                    FileInfo item = new FileInfo(0);
                                    item.name = entry.getName();
                                    item.parent = entry.getParent();
                                    item.length = fileLen;
                                    item.lastModified = lastModified;
                                    newFileItems.add(new ScanFileItem(entry, item));
                                }
                            }
                        }
                    } catch (AccessDeniedException e) {
                        // A denied directory goes to dirDenied only when no entry had been read
                        // before the error.
                        failed = true;
                        Log.e(TAG, "Denied:" + next);
                        if (folderEmpty) {
                            dirDenied.add(next);
                        }
                    } catch (IOException e) {
                        // Other listing errors keep any entries read so far, and the directory is
                        // recorded neither as empty nor as denied.
                        failed = true;
                        e.printStackTrace();
                    } catch (Throwable t) {
                        failed = true;
                        t.printStackTrace();
                    } finally {
                        CloseUtils.closeQuietly(stream);
                    }
                } else {
                    // Entries here are sorted the same way as in the nio branch, but failed is
                    // never set.
                    for (File entry : BaseFileUtil.listFilesByPath(next, false)) {
                        if (entry != null) {
                            if (folderEmpty) {
                                folderEmpty = false;
                            }
                            if (entry.isDirectory()) {
                                if (firstDir == null) {
                                    //记录第一个读取到的目录
                                    firstDir = entry.getAbsolutePath();
                                } else {
                                    dirs.add(entry.getAbsolutePath());
                                }
                            } else {
                                final long lastModified = entry.lastModified();
                                if (lastModified > latestModified) {
                                    latestModified = lastModified;
                                }
                                final long fileLen = entry.length();
                                current += fileLen;
                                files.add(entry);
                                FileInfo item = new FileInfo(0);
                                item.name = entry.getName();
                                item.parent = entry.getParent();
                                item.length = fileLen;
                                item.lastModified = lastModified;
                                newFileItems.add(new ScanFileItem(entry, item));
                            }
                        }
                    }
                }
                // Example: a readable directory with no entries is added to dirEmpty; one that
                // threw before any entry was read is not.
                if (!failed && folderEmpty) {
                    dirEmpty.add(next);
                }
                // Files from the whole chain of first subdirectories build up in files and current
                // and are handed off together at the first directory without subdirectories,
                // tagged with that directory's path. Example: A holds a1 and first subdir B, and B
                // holds b1 and no subdirs, so the batch is [a1, b1] with dirPath B.
                if (firstDir == null) {
                    // 没读取到二级目录
                    // 交出数据 不在枚举子级 选取另外一个目录
                    onBatchFound(files, newFileItems, current, next);
                    files.clear();
                    newFileItems.clear();
                    // nextPath returns null once the queue is drained, which ends this task.
                    next = nextPath();
                    current = 0;
                } else {
                    // 切换二级目录，交换数据
                    dirInThread.add(firstDir);
                    if (!dirs.isEmpty()) {
                        enqueueDirs(firstDir, dirs, next);
                    }
                    next = firstDir;
                }
            }
        });
    }

    /**
     * Hands out the next queued directory under stateLock and advances nextIndex, or returns null
     * when none is left.
     */
    public final String nextPath() {
        String dir = null;
        stateLock.lock();
        try {
            if (nextIndex < pendingDirs.size()) {
                dir = pendingDirs.get(nextIndex);
                nextIndex++;
            }
            if (null == dir) {
                // When the queue is drained and fewer than 3 pool threads are active, the
                // completion task is requested; the started guard in startWorker ignores repeat
                // calls.
                if (3 > executor.getActiveCount()) {
                    startWorker();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            stateLock.unlock();
        }
        return dir;
    }

    /**
     * 百分百格式化
     */
    public final String formatPercent(double value) {
        // Keeps up to two decimals and truncates instead of rounding: 12.349 becomes 12.34 and 7.0
        // becomes 7.
        DecimalFormat df = new DecimalFormat("0.##");
        df.setRoundingMode(RoundingMode.FLOOR);
        return df.format(value);
    }

    /**
     * 取消任务
     */
    public final void cancel() {
        // The flag and signal are set before stateLock is taken, so workers stop at their next
        // directory check even while the lock is held elsewhere.
        cancelled = true;
        CancellationSignal signal = cancelSignal;
        if (signal != null) {
            signal.cancel();
        }
        stateLock.lock();
        cancelled = true;
        try {
            // shutdownNow interrupts running tasks and drops queued ones; with cancelled set, both
            // the completion task and the sync loop skip the final callbacks.
            executor.shutdownNow();
            System.gc();
        } catch (Throwable th) {
            th.printStackTrace();
        }
        stateLock.unlock();
    }

    public final boolean isRecursive() {
        return recursive;
    }

    /**
     * start reads this, and so does onBatchFound for each batch, so a change during a scan changes
     * where later batches go.
     */
    public final void setRecursive(boolean recursive) {
        this.recursive = recursive;
    }

    @Nullable
    public final WalkListener getWalkListener() {
        return walkListener;
    }

    public final void setWalkListener(@Nullable WalkListener walkListener) {
        this.walkListener = walkListener;
    }

    /**
     * Read on worker threads in onBatchFound as well as in start and at completion.
     */
    public final void setVisitListener(@Nullable VisitListener visitListener) {
        this.visitListener = visitListener;
    }

}
