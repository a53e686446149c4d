/*
 * Scans directory trees on a fixed thread pool, collecting regular files with their total size and
 * newest modification time. start seeds pendingDirs with the root directories and submits up to
 * THREAD_COUNT worker tasks. Each worker descends through first subdirectories, queues the
 * siblings via enqueueDirs, and takes new work from pollNextDir when a directory has no
 * subdirectory. Batches go to dispatchFiles, which fills foundFiles or the per-root dirFiles lists
 * under lock and calls the listeners. Final results come from the caller's thread in blocking mode
 * or from the finishScan task, and buildSummary then groups foundFiles by extension.
 */
package cn.talbetor.common;

import android.text.TextUtils;
import android.util.Log;

import androidx.core.os.CancellationSignal;

import com.tellevo.file.vFISHv;

import com.tellevo.file.base.BaseFileUtil;

import util.CloseUtils;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;
import j$.util.stream.Stream;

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
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import ooooO0oo.Oooo0OO_2;

import format.SizeFormatter;

import textutil.StringBuilderUtil;

public final class FastVisitOld {
    /**
     * Equals the 80 ms sleep used by the polling loops in finishScan and start, which write it as
     * a literal.
     */
    public static final long POLL_INTERVAL_MS = 80L;
    public static final String LOG_TAG = "FastVisit";
    public static final int CODE_11 = 11;
    public static final int CODE_4 = 4;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_8 = 8;
    public static final int CODE_7 = 7;
    public static final int CODE_9 = 9;
    public static final int CODE_10 = 10;
    public static final int CODE_15 = 15;
    public static final int CODE_13 = 13;
    public static final int CODE_12 = 12;
    public static final int CODE_14 = 14;
    public static final int CODE_16 = 16;
    public static final int CODE_100 = 100;
    public static final int CODE_101 = 101;
    public static final int CODE_300 = 300;
    public static final int CODE_301 = 301;
    public static final int CODE_302 = 302;
    public static final int CODE_303 = 303;
    public static final int CODE_304 = 304;
    public static final int CODE_310 = 310;
    public static final int CODE_311 = 311;
    public static final int CODE_312 = 312;
    public static final String APK_EXT = "apk";
    public static final String PDF_EXT = "pdf";
    public static final String TXT_EXT = "txt";
    public static final int CODE_17 = 17;
    /**
     * DEFAULTS and CPU_COUNT are declared before THREAD_COUNT, which reads both through
     * threadCount; static fields initialise in textual order, so moving THREAD_COUNT above either
     * would make it fail or see a zero processor count.
     */
    public static final Presets DEFAULTS = new Presets();
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Sets both the core and maximum size of the pool and the number of root directories start
     * submits directly.
     */
    public static final int THREAD_COUNT = DEFAULTS.threadCount();
    public static final Set<String> APK_EXTENSIONS = oO0oooo0.oo0o0Oo_2.OooO0o(APK_EXT);
    public static final Set<String> IMAGE_EXTENSIONS = oO0oooo0.OooOoo_2.oo0ooOO0(new String[] { "jpg", "png",
            "gif", "webp", "psd", "ico", "svg", "tif", "tiff", "avif", "heic" });
    public static final Set<String> VIDEO_EXTENSIONS = oO0oooo0.OooOoo_2.oo0ooOO0(new String[] { "mp4", "mkv",
            "flv", "3gp", "mov", "webm", "ts", "rmvb", "mpg", "avi", "wmv" });
    public static final Set<String> AUDIO_EXTENSIONS = oO0oooo0.OooOoo_2.oo0ooOO0(new String[] { "m4a", "mp3",
            "ape", "flac", "wma", "wav", "ogg", "aac" });
    public static final Set<String> ARCHIVE_EXTENSIONS = oO0oooo0.OooOoo_2.oo0ooOO0(
            new String[] { "zip", "7z", "rar", "tar", "jar", "bz2", "dmg", "iso", "gz", "z" });
    public static final Set<String> OFFICE_EXTENSIONS = oO0oooo0.OooOoo_2.oo0ooOO0(
            new String[] { "doc", "docx", "xls", "xlsx", "ppt", "pptx" });
    public static final Set<String> OPEN_OFFICE_EXTENSIONS = oO0oooo0.OooOoo_2.oo0ooOO0(
            new String[] { "odt", "ods", "odp" });
    public static final Set<String> WEB_EXTENSIONS = oO0oooo0.OooOoo_2.oo0ooOO0(
            new String[] { "htm", "html", "js", "css" });
    public static final Set<String> JUNK_EXTENSIONS = oO0oooo0.OooOoo_2.oo0ooOO0(new String[] { "log", "xlog",
            "qlog", "tlog", "temp", "tmp", "cache", "lock", "lck", "hprof", "download" });

    /**
     * Overlaps the office and web sets: doc through pptx, and htm, html, js and css, appear in
     * both.
     */
    public static final Set<String> DOCUMENT_EXTENSIONS = oO0oooo0.OooOoo_2.oo0ooOO0(
            new String[] { PDF_EXT, "js", "css", "json", "xml", "md", "lua", "java", "kt", "py", "go", "htm", "html",
                    "rtf", "cvs", "doc", "docx", "xls", "xlsx", "ppt", "pptx", TXT_EXT });

    /**
     * Set true just before the final results are reported, by finishScan or by the blocking branch
     * of start.
     */
    public boolean finished;
    public boolean recursive;
    /**
     * Serves two purposes: start stores waitForFinish here, and startWorkers submits the
     * finishScan task only while it is false, so in blocking mode the caller's thread reports
     * results instead of a pool task.
     */
    public boolean started;
    /**
     * Checked by workers before each directory, by dispatchFiles, and before the final callbacks;
     * cancel sets it.
     */
    public boolean cancelled;

    /**
     * Shared by all workers; cancel triggers it and each worker returns at its next directory.
     */
    public CancellationSignal cancelSignal;

    public ScanListener scanListener;

    public BatchListener fileListener;

    /**
     * Roots read by start: existing regular files are recorded directly, and existing directories
     * become the first entries of pendingDirs.
     */
    public List<String> paths;
    /**
     * Fixed-size pool with an unbounded queue; its getActiveCount is the progress signal for
     * enqueueDirs, pollNextDir, finishScan and the blocking wait in start.
     */
    public final ThreadPoolExecutor executor;

    // 已发现的文件
    public final ArrayList<File> foundFiles;

    // 各顶层目录下的文件（用于递归模式）
    public final HashMap<String, List<File>> dirFiles;

    // 待扫描的目录队列
    public final ArrayList<String> pendingDirs;

    /**
     * Guards foundFiles, dirFiles and totalSize while a batch is dispatched, the final listener
     * calls in finishScan, and the read of foundFiles in buildSummary.
     */
    public final ReentrantLock lock;
    /**
     * Each directory a worker descends into as the first subdirectory of its parent; synchronized
     * because workers add to it without holding a lock.
     */
    public final List<String> dirsInThread;
    /**
     * Directories whose listing yielded no entries without failing; synchronized for the same
     * reason.
     */
    public final List<String> emptyDirs;

    /**
     * Regular files named directly in paths, collected by start and also added to foundFiles.
     */
    public final ArrayList<File> rootFiles;

    public final ArrayList<ArrayList<File>> fileGroups;

    /**
     * Guards pendingDirs, dirIndex, queuedDirCount and task submission, so two threads never hand
     * out the same queue entry.
     */
    public final ReentrantLock dispatchLock;

    /**
     * Fixed at construction; selects Files.newDirectoryStream over BaseFileUtil.listFiles in the
     * worker, and the stream branch in getAllFiles.
     */
    public final boolean useNio;
    /**
     * Size of pendingDirs after the last append; entries are never removed during a scan, so it
     * also counts directories already handed out.
     */
    public int queuedDirCount;
    /**
     * Cursor into pendingDirs: entries before it have been given to a worker, and entries from it
     * on are still waiting.
     */
    public int dirIndex;
    public long totalSize;
    public long latestModified;
    public int fileCount;
    /**
     * Time of the last onFile call; onFile fires again only once more than 100 ms have passed.
     */
    public long lastCallbackTime;
    public long startTime;

    /**
     * 按后缀汇总的文件：类型、数量和字节总和
     */
    public static final class KindFile {
        public final String suffix; // 文件后缀
        public long num; // 文件数量
        public long size; // 文件字节总和
        public ArrayList<File> list; // 文件列表

        public KindFile(
                String suffix,
                long num,
                long size,
                ArrayList<File> list) {
            this.suffix = suffix;
            this.num = num;
            this.size = size;
            this.list = list;
        }

        /**
         * component1 to component4 and copy give destructuring and copy access in declaration
         * order: suffix, num, size, list.
         */
        public final String component1() {
            return this.suffix;
        }

        public final long component2() {
            return this.num;
        }

        public final long component3() {
            return this.size;
        }

        public final ArrayList<File> component4() {
            return this.list;
        }

        public final KindFile copy(String suffix, long num, long size, ArrayList<File> list) {
            return new KindFile(suffix, num, size, list);
        }

        public final String getSuffix() {
            return this.suffix;
        }

        public final long getNum() {
            return this.num;
        }

        public final void setNum(long editor) {
            this.num = editor;
        }

        public final long getSize() {
            return this.size;
        }

        public final void setSize(long editor) {
            this.size = editor;
        }

        public final ArrayList<File> getList() {
            return this.list;
        }

        public final void setList(ArrayList<File> editor) {
            this.list = editor;
        }

        /**
         * Compares all four fields, including the whole file list; Objects.equals lets suffix and
         * list be null here.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof KindFile)) {
                return false;
            }
            KindFile other = (KindFile) o;
            if (!Objects.equals(this.suffix, other.suffix)) {
                return false;
            }
            if (this.num != other.num) {
                return false;
            }
            if (this.size != other.size) {
                return false;
            }
            if (!Objects.equals(this.list, other.list)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the same four fields as ((suffix * 31 + num) * 31 + size) * 31 + list over
            // their hash codes; unlike equals, it needs suffix and list to be non-null.
            int result = this.suffix.hashCode() * 31;
            result = (Long.hashCode(this.num) + result) * 31;
            result = (Long.hashCode(this.size) + result) * 31;
            return this.list.hashCode() + result;
        }

        @Override
        public String toString() {
            return "KindFile(suffix=" + this.suffix + ", num=" + this.num + ", size=" + this.size + ", list="
                    + this.list + ")";
        }
    }

    // 批量回调接口
    public interface BatchListener {
        /**
         * Receives the final directory lists and totals once per completed, uncancelled scan,
         * right after onResult.
         */
        void onDirs(
                List<String> pendingDirs,
                List<String> inThread,
                List<String> dirEmpty,
                long totalSize,
                long lastModified,
                long elapsedMs);

        /**
         * Called with each batch of files as it is recorded, along with the running total size and
         * file count.
         */
        void onBatch(List<? extends File> files, long size, int total);
    }

    public interface ScanListener {
        /**
         * Throttled progress report carrying the first file path of a batch, queued plus descended
         * directory count, file count and total size.
         */
        void onFile(String filePath, int pendingDirs, int totalFiles, long totalSize);

        void onResult(
                List<? extends File> filePaths,
                Map<String, ? extends List<File>> dirFilePaths,
                List<String> pendingDirs,
                List<String> dirInThread,
                List<String> dirEmpty,
                long totalSize,
                long lastModified,
                long elapsedMs);
    }

    // 预设的扩展名分类与扫描线程数
    public static final class Presets {

        public Presets() {
        }

        public final int threadCount() {
            // Example: 8 processors give (int)(8 * 1.5) = 12 threads and 5 give (int)7.5 = 7,
            // while 1 or 2 processors give 3, so the pool never has fewer than 3 threads.
            return CPU_COUNT > 2 ? (int) (CPU_COUNT * 1.5) : 3;
        }

        public final Set<String> getApk() {
            return APK_EXTENSIONS;
        }

        public final Set<String> getAudio() {
            return AUDIO_EXTENSIONS;
        }

        public final Set<String> getArchive() {
            return ARCHIVE_EXTENSIONS;
        }

        public final Set<String> getImage() {
            return IMAGE_EXTENSIONS;
        }

        public final Set<String> getDocument() {
            return DOCUMENT_EXTENSIONS;
        }

        public final Set<String> getJunk() {
            return JUNK_EXTENSIONS;
        }

        public final Set<String> getOffice() {
            return OFFICE_EXTENSIONS;
        }

        public final Set<String> getOpenOffice() {
            return OPEN_OFFICE_EXTENSIONS;
        }

        public final Set<String> getVideo() {
            return VIDEO_EXTENSIONS;
        }

        public final Set<String> getWeb() {
            return WEB_EXTENSIONS;
        }
    }

    /**
     * Only prepares state; no directory is read until start. The pool keeps THREAD_COUNT threads
     * with no idle timeout.
     */
    public FastVisitOld(List<String> initialPaths, ScanListener listener, boolean recursive) {
        this.paths = initialPaths;
        this.scanListener = listener;
        this.recursive = recursive;
        this.executor = new ThreadPoolExecutor(
                THREAD_COUNT,
                THREAD_COUNT,
                0L,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue(),
                new NamedThreadFactory(10, "FastVisit-"));
        this.fileGroups = new ArrayList<>();
        this.foundFiles = new ArrayList<>(10 * 1024);
        this.dirFiles = new HashMap<>();
        this.lock = new ReentrantLock();
        this.dirsInThread = Collections.synchronizedList(new ArrayList<>(1024));
        this.pendingDirs = new ArrayList<>(2048);
        this.cancelSignal = new CancellationSignal();
        this.emptyDirs = Collections.synchronizedList(new ArrayList<>(1024));
        this.rootFiles = new ArrayList<>();
        this.dispatchLock = new ReentrantLock();
        this.useNio = FeatureFlags.supportsNio();
    }

    // 等待其余扫描线程结束后回调结果（自身占用一个线程）
    public static final void finishScan(FastVisitOld fastVisit) {
        // Runs as a pool task, so its own thread counts as active; it waits, checking every 80 ms,
        // until it is the only active thread left. An interrupt is printed and the wait continues.
        while (fastVisit.executor.getActiveCount() > 1) {
            try {
                Thread.sleep(80L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // Totals and lists are read under lock so a late dispatchFiles cannot change them
        // mid-report; nothing is reported after cancel.
        fastVisit.finished = true;
        long elapsed = System.currentTimeMillis() - fastVisit.startTime;
        fastVisit.lock.lock();

        try {
            if (!fastVisit.cancelled) {
                ScanListener scanListener = fastVisit.scanListener;
                if (scanListener != null) {
                    ArrayList<File> arrayList = fastVisit.foundFiles;
                    HashMap<String, List<File>> hashMap = fastVisit.dirFiles;
                    ArrayList<String> arrayList2 = fastVisit.pendingDirs;
                    List<String> list = fastVisit.dirsInThread;
                    List<String> emptyDirs = fastVisit.emptyDirs;
                    scanListener.onResult(
                            arrayList,
                            hashMap,
                            arrayList2,
                            list,
                            emptyDirs,
                            fastVisit.totalSize,
                            fastVisit.latestModified,
                            elapsed);
                }

                BatchListener batchListener = fastVisit.fileListener;
                if (batchListener != null) {
                    ArrayList<String> arrayList3 = fastVisit.pendingDirs;
                    List<String> list2 = fastVisit.dirsInThread;
                    List<String> emptyDirs2 = fastVisit.emptyDirs;
                    batchListener.onDirs(
                            arrayList3,
                            list2,
                            emptyDirs2,
                            fastVisit.totalSize,
                            fastVisit.latestModified,
                            elapsed);
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            fastVisit.lock.unlock();
        }

        // Shut down only after reporting; from here on the pool rejects new tasks.
        fastVisit.executor.shutdown();
    }

    // 沿第一个子目录向下扫描，其余子目录入队；到达叶子目录后取下一个待扫描目录
    public static final void submitDir$lambda$3(String dir, FastVisitOld fastVisit) {
        // fileList and fileSize persist across the descent and are cleared only after a dispatch,
        // so files from every directory on one chain reach dispatchFiles together under the
        // chain's last path. Example: if /a holds x.txt and subdirectories b and c, and /a/b holds
        // only y.txt, then /a/c is queued and the walk moves to /a/b. x.txt and y.txt are then
        // dispatched as one batch for /a/b.
        List<String> subDirs = new ArrayList<>(64);
        ArrayList<File> fileList = new ArrayList<>(128);
        // Holds the Android data and obb paths and flags that decide redirection; when it is null,
        // no path is redirected.
        final vFISHv storagePaths = vFISHv.getInstance();
        long fileSize = 0;
        String parentDir;
        parentDir = dir;
        DirectoryStream<Path> stream = null;
        // The walk ends when pollNextDir returns null, the path is empty, or the scan is
        // cancelled; the signal check below also returns at once.
        while (parentDir != null && !TextUtils.isEmpty(parentDir) && !fastVisit.cancelled) {
            CancellationSignal cancellationSignal = fastVisit.cancelSignal;
            if (cancellationSignal != null && cancellationSignal.isCanceled()) {
                return;
            }
            subDirs.clear();
            String dirPath = null;
            boolean empty = false;
            boolean failed = false;
            if (fastVisit.useNio) {
                // empty starts true and any listed entry clears it, so a directory counts as empty
                // only when its listing yields nothing.
                empty = true;
                try {
                    // When Android data access is restricted, a path that Oooo0OO_2.o00O0O0O
                    // matches against the data path, or failing that the obb path, is swapped for
                    // BaseFileUtil.toLoopholePath before listing. The swapped path is what later
                    // goes into emptyDirs and dispatchFiles, and it forms the paths of its
                    // children.
                    if (FeatureFlags.isAndroidDataRestricted() && storagePaths != null) {
                        // Android/data 或 Android/obb 下的路径改用 BaseFileUtil 转换后的路径访问
                        boolean redirected = false;
                        if (storagePaths.hasLoopH0leAndroidData) {
                            String androidDataPath = storagePaths.androidDataPath;
                            if (Oooo0OO_2.o00O0O0O(parentDir, androidDataPath, false, 2, null)) {
                                redirected = true;
                                parentDir = BaseFileUtil.toLoopholePath(parentDir);
                            }
                        }
                        if (!redirected && storagePaths.hasLoopH0leAndroidObb) {
                            String androidObbPath = storagePaths.androidObbPath;
                            if (Oooo0OO_2.o00O0O0O(parentDir, androidObbPath, false, 2, null)) {
                                parentDir = BaseFileUtil.toLoopholePath(parentDir);
                            }
                        }
                    }
                    stream = Files.newDirectoryStream(Paths.get(parentDir));
                    Iterator<Path> iterator = stream.iterator();
                    while (iterator.hasNext()) {
                        Path path = iterator.next();
                        File file2 = path.toFile();
                        if (file2 != null) {
                            empty = false;
                            boolean isDirectory = file2.isDirectory();
                            if (isDirectory) {
                                // The first subdirectory met becomes this worker's next directory
                                // and later ones are queued, so which one is walked first depends
                                // on the order the listing returns.
                                if (dirPath == null) {
                                    dirPath = file2.getAbsolutePath();
                                } else {
                                    subDirs.add(file2.getAbsolutePath());
                                }
                            } else {
                                long lastModified = file2.lastModified();
                                if (lastModified > fastVisit.latestModified) {
                                    fastVisit.latestModified = lastModified;
                                }

                                fileSize += file2.length();
                                fileList.add(file2);
                            }
                        }
                    }
                } catch (AccessDeniedException e) {
                    Log.e(FastVisitOld.LOG_TAG, "Denied:" + parentDir);
                    failed = true;
                } catch (IOException e) {
                    e.printStackTrace();
                    failed = true;
                } catch (Throwable e) {
                    e.printStackTrace();
                    failed = true;
                } finally {
                    // The stream is closed after every directory, whether the listing succeeded or
                    // not.
                    CloseUtils.closeQuietly(stream);
                }
            } else {
                // This branch never sets failed, so any directory for which BaseFileUtil.listFiles
                // yields no entries is recorded as empty.
                empty = true;
                for (File file : BaseFileUtil.listFiles(parentDir, false)) {
                    if (file != null) {
                        empty = false;
                        boolean isDirectory = file.isDirectory();
                        if (isDirectory) {
                            if (dirPath == null) {
                                dirPath = file.getAbsolutePath();
                            } else {
                                subDirs.add(file.getAbsolutePath());
                            }
                        } else {
                            long lastModified = file.lastModified();
                            if (lastModified > fastVisit.latestModified) {
                                fastVisit.latestModified = lastModified;
                            }

                            fileSize += file.length();
                            fileList.add(file);
                        }
                    }
                }
            }

            if (!failed && empty) {
                fastVisit.emptyDirs.add(parentDir);
            }

            // No subdirectory ends the chain: the accumulated batch is dispatched and the worker
            // takes the next queued directory, or stops on null.
            if (dirPath == null) {
                fastVisit.dispatchFiles(fileList, fileSize, parentDir);
                fileList.clear();
                String nextDir = fastVisit.pollNextDir();
                parentDir = nextDir;
                fileSize = 0;
            } else {
                String subDir = dirPath;
                // Siblings are queued before descending so idle threads can pick them up while
                // this worker goes deeper.
                fastVisit.dirsInThread.add(subDir);
                if (!subDirs.isEmpty()) {
                    fastVisit.enqueueDirs(subDir, (ArrayList<String>) subDirs, parentDir);
                }

                parentDir = subDir;
            }
        }
    }

    /* 格式化文件类型的占比
     *
     * @param percent 百分比 */
    public final String formatPercent(double percent) {
        // Keeps at most two decimals and floors the rest, e.g. 12.345 gives "12.34", 66.666 gives
        // "66.66" and 50.0 gives "50"; the decimal separator follows the default locale.
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        /*
         * ROUND_UP 远离零方向舍入。
         * ROUND_DOWN 趋向零方向舍入。
         * ROUND_CEILING 向正无限大方向舍入。
         * ROUND_FLOOR 向负无限大方向舍入。
         * ROUND_HALF_UP 向（距离）最近的一边舍入，除非两边（的距离）是相等,如果是这样，向上舍入, 一般四舍五入就是此模式。
         * ROUND_HALF_DOWN 向（距离）最近的一边舍入，除非两边（的距离）是相等,如果是这样，向下舍入.
         * ROUND_HALF_EVEN 向（距离）最近的一边舍入，除非两边（的距离）是相等,如果是这样，如果保留位数是奇数，使用ROUND_HALF_UP，如果是偶数，使用ROUND_HALF_DOWN。
         * ROUND_UNNECESSARY 这个”伪舍入模式“实际是指明所要求的操作一定是精确的，因此不需要舍入操作。
         */
        String format = decimalFormat.format(percent);
        return format;
    }

    /**
     * 开始扫描
     *
     * @param waitForFinish 为 true 时在当前线程等待扫描结束后回调结果
     */
    public final synchronized void start(boolean waitForFinish) {
        // Storing waitForFinish in started means a blocking start stops startWorkers from ever
        // submitting finishScan, leaving the report to this thread.
        this.started = waitForFinish;
        this.queuedDirCount = 0;
        this.finished = false;
        this.totalSize = 0L;
        this.latestModified = 0L;
        this.fileCount = 0;
        this.startTime = System.currentTimeMillis();
        this.dirIndex = 0;
        if (!this.pendingDirs.isEmpty()) {
            this.pendingDirs.clear();
        }

        // Roots that do not exist are skipped and a regular file is recorded at once. In recursive
        // mode a directory also gets an empty dirFiles list, keyed by its absolute path with "/"
        // appended unless Oooo0OO_2.o000o0o matches it against "/".
        for (String path : this.paths) {
            if (BaseFileUtil.exists(path)) {
                File file = new File(path);
                if (!file.isFile()) {
                    if (file.isDirectory() && this.recursive) {
                        String absolutePath = file.getAbsolutePath();
                        if (!Oooo0OO_2.o000o0o(absolutePath, "/", false, 2, null)) {
                            absolutePath = absolutePath + "/";
                        }
                        this.dirFiles.put(absolutePath, new ArrayList<>(1024));
                    }
                } else {
                    this.rootFiles.add(file);
                    long lastModified = file.lastModified();
                    if (lastModified > this.latestModified) {
                        this.latestModified = lastModified;
                    }

                    long length = file.length();
                    this.totalSize += length;
                }
            }
        }

        // Root files join foundFiles and go out as the first onBatch, before any worker is
        // submitted.
        this.foundFiles.addAll(this.rootFiles);
        BatchListener batchListener = this.fileListener;
        if (batchListener != null) {
            batchListener.onBatch(this.rootFiles, this.totalSize, this.fileCount);
        }

        // fileCount starts at the number of root files so that worker batches add to it.
        this.fileCount = this.rootFiles.size();
        ReentrantLock reentrantLock = this.dispatchLock;
        reentrantLock.lock();
        // Held while seeding, so a worker already running blocks in enqueueDirs or pollNextDir
        // until pendingDirs and dirIndex agree.
        try {
            Iterator<String> it = this.paths.iterator();
            int startCount = 0;

            while (it.hasNext()) {
                String next = it.next();
                if (BaseFileUtil.exists(next) && new File(next).isDirectory()) {
                    this.pendingDirs.add(next);
                    this.queuedDirCount = this.pendingDirs.size();
                    // Only the first THREAD_COUNT directories get their own task, and dirIndex
                    // moves past each one so pollNextDir hands out the rest later. Example: with
                    // 12 threads and 15 roots, roots 13 to 15 wait in pendingDirs.
                    if (startCount < THREAD_COUNT) {
                        submitDir(next);
                        this.dirIndex++;
                        startCount++;
                    }
                }
            }

            // With fewer roots than threads, the finishScan task is submitted now; otherwise
            // pollNextDir submits it once the queue runs dry.
            if (this.queuedDirCount >= 1) {
                if (this.queuedDirCount < THREAD_COUNT) {
                    startWorkers();
                }
            } else {
                // With no directory to scan, results are reported at once from this thread and the
                // pool is shut down.
                try {
                    long currentTimeMillis = System.currentTimeMillis() - this.startTime;
                    ScanListener scanListener = this.scanListener;
                    if (scanListener != null) {
                        ArrayList<File> arrayList = this.foundFiles;
                        HashMap<String, List<File>> hashMap = this.dirFiles;
                        ArrayList<String> arrayList2 = this.pendingDirs;
                        List<String> list = this.dirsInThread;
                        List<String> list2 = this.emptyDirs;
                        scanListener.onResult(
                                arrayList,
                                hashMap,
                                arrayList2,
                                list,
                                list2,
                                this.totalSize,
                                this.latestModified,
                                currentTimeMillis);
                    }

                    BatchListener batchListener2 = this.fileListener;
                    if (batchListener2 != null) {
                        ArrayList<String> arrayList3 = this.pendingDirs;
                        List<String> list3 = this.dirsInThread;
                        List<String> list4 = this.emptyDirs;
                        batchListener2.onDirs(
                                arrayList3,
                                list3,
                                list4,
                                this.totalSize,
                                this.latestModified,
                                currentTimeMillis);
                    }

                    this.executor.shutdown();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    // If the immediate report throws, the blocking wait below is skipped.
                    waitForFinish = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            this.dispatchLock.unlock();
        }

        // Blocking mode waits, checking every 80 ms, until no pool thread is active, then reports
        // unless cancelled.
        if (waitForFinish) {
            while (this.executor.getActiveCount() > 0) {
                try {
                    Thread.sleep(80L);
                } catch (InterruptedException e2) {
                    e2.printStackTrace();
                }
            }

            this.finished = true;
            long currentTimeMillis2 = System.currentTimeMillis() - this.startTime;
            this.dispatchLock.lock();

            // The pool is shut down before reporting, so no directory task can be submitted while
            // results are read.
            try {
                this.executor.shutdown();
            } catch (Throwable e3) {
                e3.printStackTrace();
            }

            try {
                if (!this.cancelled) {
                    ScanListener scanListener2 = this.scanListener;
                    if (scanListener2 != null) {
                        ArrayList<File> arrayList4 = this.foundFiles;
                        HashMap<String, List<File>> hashMap2 = this.dirFiles;
                        ArrayList<String> arrayList5 = this.pendingDirs;
                        List<String> list5 = this.dirsInThread;
                        List<String> list6 = this.emptyDirs;
                        scanListener2.onResult(
                                arrayList4,
                                hashMap2,
                                arrayList5,
                                list5,
                                list6,
                                this.totalSize,
                                this.latestModified,
                                currentTimeMillis2);
                    }

                    BatchListener batchListener3 = this.fileListener;
                    if (batchListener3 != null) {
                        ArrayList<String> arrayList6 = this.pendingDirs;
                        List<String> list7 = this.dirsInThread;
                        List<String> list8 = this.emptyDirs;
                        batchListener3.onDirs(
                                arrayList6,
                                list7,
                                list8,
                                this.totalSize,
                                this.latestModified,
                                currentTimeMillis2);
                    }
                }
            } catch (Exception e4) {
                e4.printStackTrace();
            } finally {
                this.dispatchLock.unlock();
            }
        }
    }

    /**
     * cancelled is set before taking dispatchLock so workers and dispatchFiles see it at once.
     * shutdownNow then drops queued directory tasks and interrupts running ones, and the final
     * callbacks are skipped because of the flag.
     */
    public final void cancel() {
        this.cancelled = true;
        CancellationSignal cancellationSignal = this.cancelSignal;
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }

        this.dispatchLock.lock();
        this.cancelled = true;
        try {
            this.executor.shutdownNow();
            System.gc();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            this.dispatchLock.unlock();
        }
    }

    // 只提交一次收尾任务
    public final void startWorkers() {
        // Both callers hold dispatchLock, which keeps the check and the set of started from
        // interleaving.
        if (!this.started) {
            this.started = true;
            this.executor.execute(() -> finishScan(this));
        }
    }

    /**
     * Appends sibling directories and at once starts as many as there are idle threads, counted
     * with getActiveCount. Example: with 12 threads and 9 active, at most 3 queued directories
     * from dirIndex on are submitted, and the rest wait for pollNextDir.
     */
    public final void enqueueDirs(String subDir, ArrayList<String> dirs, String parentDir) {
        this.dispatchLock.lock();
        try {
            if (dirs != null) {
                try {
                    this.pendingDirs.addAll(dirs);
                    this.queuedDirCount = this.pendingDirs.size();
                    int activeCount = this.executor.getActiveCount();
                    if (activeCount < THREAD_COUNT) {
                        int threads = THREAD_COUNT - activeCount;
                        int slot = 0;
                        while (this.dirIndex < this.pendingDirs.size() && slot < threads) {
                            String nextDir = this.pendingDirs.get(this.dirIndex);
                            submitDir(nextDir);
                            this.dirIndex++;
                            slot++;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } finally {
            this.dispatchLock.unlock();
        }
    }

    /**
     * 提交目录扫描任务
     *
     * @param dir 目录路径
     */
    public final void submitDir(String dir) {
        // Each task runs the worker loop from dir; tasks beyond the pool size wait in its queue.
        this.executor.execute(() -> submitDir$lambda$3(dir, this));
    }

    public final void dispatchFiles(ArrayList<File> files, long size, String dirPath) {
        // Batches arriving after cancel are dropped, and a null or empty batch changes nothing.
        if (cancelled) {
            return;
        }

        ScanListener scanListener;
        if (files != null && !files.isEmpty()) {
            int count = this.fileCount;
            this.fileCount = files.size() + count;
            this.lock.lock();
            // The first file's path is kept for the onFile report made after lock is released.
            String absolutePath = files.get(0).getAbsolutePath();
            try {
                this.totalSize += size;
                // A non-recursive scan puts every batch in foundFiles. A recursive one adds it to
                // the dirFiles list of a root key that Oooo0OO_2.o00O0O0O matches with dirPath,
                // using the first match in HashMap iteration order, and falls back to foundFiles
                // when no key matches.
                if (!this.recursive) {
                    this.foundFiles.addAll(files);
                } else {
                    ArrayList arrayList2 = new ArrayList();
                    Set<String> keys = this.dirFiles.keySet();
                    for (Object obj : keys) {
                        String it = (String) obj;
                        if (Oooo0OO_2.o00O0O0O(dirPath, it, false, 2, null)) {
                            arrayList2.add(obj);
                        }
                    }

                    if (!arrayList2.isEmpty()) {
                        List<File> list = this.dirFiles.get(arrayList2.get(0));
                        if (list != null) {
                            list.addAll(files);
                        }
                    } else {
                        this.foundFiles.addAll(files);
                    }
                }

                BatchListener batchListener = this.fileListener;
                if (batchListener != null) {
                    // onBatch runs while lock is held, so a slow listener delays other workers'
                    // dispatches.
                    batchListener.onBatch(files, this.totalSize, this.fileCount);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                this.lock.unlock();
            }

            // onFile fires only when more than 100 ms have passed since the last call; its
            // directory count is queuedDirCount plus the size of dirsInThread.
            if (this.scanListener != null) {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - this.lastCallbackTime > 100L) {
                    scanListener = this.scanListener;
                    if (scanListener != null) {
                        scanListener.onFile(
                                absolutePath,
                                this.queuedDirCount + this.dirsInThread.size(),
                                this.fileCount,
                                this.totalSize);
                    }
                    this.lastCallbackTime = currentTimeMillis;
                }
            }
        }
    }

    public final String buildSummary() {
        long currentTimeMillis = System.currentTimeMillis();
        HashMap hashMap = new HashMap(1024);
        // foundFiles is read under lock; only foundFiles is summarised, so batches routed to
        // dirFiles lists are not counted.
        this.lock.lock();

        long total = 0;
        for (File file : this.foundFiles) {
            String suffix = BaseFileUtil.getExtension(file.getName());
            long length = file.length();
            total += length;
            // Files with an empty extension, or one of 10 or more characters, stay out of the
            // table but still add to total, so the percentages can sum to less than 100.
            if (!TextUtils.isEmpty(suffix) && suffix.length() < 10) {
                if (hashMap.containsKey(suffix)) {
                    KindFile node = (KindFile) hashMap.get(suffix);
                    if (node != null) {
                        node.getList().add(file);
                        node.setNum(node.getNum() + 1);
                        node.setSize(node.getSize() + length);
                    }
                } else {
                    ArrayList<File> arrayList = new ArrayList<>(1024);
                    arrayList.add(file);
                    hashMap.put(suffix,
                            new KindFile(suffix, 1L, length, arrayList));
                }
            }
        }

        this.lock.unlock();
        // Raising total to at least 1 avoids dividing by zero when no files were found or all have
        // zero length.
        if (total < 1) {
            total = 1;
        }

        List<KindFile> list = kotlin.collections.CollectionsKt.sortedWith(hashMap.values(), new SizeDescComparator());
        StringBuilder sb = new StringBuilder();
        // At most 30 rows, largest size first. Each row is "." plus the extension left-aligned in
        // 10 columns, two spaces, the formatted size right-aligned in 10, two spaces, and the
        // floored percent with "%". Example: 1500 of 6000 bytes ends the row with "25%".
        for (int i = 0; i < 30; i++) {
            if (i < list.size()) {
                KindFile node = list.get(i);
                String formatPercent = formatPercent((node.getSize() * 100.0) / total);
                String format = String.format("%-10s", Arrays.copyOf(new Object[] {
                        node.getSuffix()
                }, 1));
                String format2 = String.format("%1$10s", Arrays.copyOf(new Object[] {
                        SizeFormatter.formatSize$default(node.getSize(), 0, false, 3, null)
                }, 1));
                sb.append(".");
                StringBuilderUtil.appendAll(sb, format, "  ", format2, "  ");
                sb.append(formatPercent);
                sb.append("%\n");
            }
        }

        hashMap.clear();
        sb.append("\n\n");
        // The last line is the time the summary itself took, in milliseconds.
        sb.append(System.currentTimeMillis() - currentTimeMillis);
        sb.append(" ms");
        String summary = sb.toString();
        return summary;
    }

    public final List<File> getAllFiles() {
        // Both branches flatten fileGroups into one new list in group order; useNio only chooses
        // the stream flatMap over a plain loop.
        if (this.useNio) {
            Stream stream = Collection$_EL.stream(this.fileGroups);
            final oOO00OOO.OooOO0o_2 toStream = list -> streamOf((List) list);
            Object obj = stream.flatMap(o -> applyStreamFunction(toStream, o)).collect(Collectors.toList());
            return (List) obj;
        }

        ArrayList arrayList = new ArrayList();
        Iterator<ArrayList<File>> it = this.fileGroups.iterator();
        while (it.hasNext()) {
            ArrayList next = it.next();
            arrayList.addAll(next);
        }

        return arrayList;
    }

    public static final Stream streamOf(List list) {
        return Collection$_EL.stream(list);
    }

    /**
     * Applies function through OoooO00 and casts the result, so the function must return a Stream.
     */
    public static final Stream applyStreamFunction(oOO00OOO.OooOO0o_2 function, Object obj) {
        return (Stream) function.OoooO00(obj);
    }

    public final boolean isRecursive() {
        return this.recursive;
    }

    public final ScanListener getScanListener() {
        return this.scanListener;
    }

    public final void setRecursive(boolean recursive) {
        this.recursive = recursive;
    }

    public final void setFileListener(BatchListener batchListener) {
        this.fileListener = batchListener;
    }

    public final void setScanListener(ScanListener scanListener) {
        this.scanListener = scanListener;
    }

    // 取下一个待扫描目录；队列已空且活动线程少于 3 个时提交收尾任务
    public final String pollNextDir() {
        // Returns the entry at dirIndex and advances the cursor, or returns null when every queued
        // directory has been handed out. On null with fewer than 3 active threads it submits
        // finishScan, which then waits for the remaining workers.
        String next = null;
        this.dispatchLock.lock();

        try {
            if (this.dirIndex < this.pendingDirs.size()) {
                String pd = this.pendingDirs.get(this.dirIndex);
                this.dirIndex++;
                next = pd;
            }

            if (next == null && 3 > this.executor.getActiveCount()) {
                startWorkers();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            this.dispatchLock.unlock();
        }

        return next;
    }
}
