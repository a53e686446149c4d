package cn.talbetor.common;

import android.util.Log;

import com.tellevo.file.base.BaseFileUtil;
import com.tellevo.file.vFISHv;

import java.io.File;
import java.io.IOException;
import java.nio.file.AccessDeniedException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * <p>文件遍历器</p>
 * 使用子线程遍历文件，遍历过程不阻塞调用线程。
 */
@Deprecated
public class FastFileWalker {

    public static final String TAG = "Iterator+";

    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Equal to CPU_COUNT, since multiplying by 1.0f changes nothing.
     */
    public static final int POOL_SIZE = (int) (CPU_COUNT * 1.0f);

    /**
     * Written from several worker threads at once.
     */
    public final List<File> allFiles = Collections.synchronizedList(new ArrayList<>(10240));
    public final List<String> handledDirs = Collections.synchronizedList(new ArrayList<>(1024));
    /**
     * Not synchronized, because every read and write of it happens under lock. Entries before
     * dirIndex have been handed to a worker, and entries from dirIndex on are still waiting.
     */
    public final List<String> pendingDirs = new ArrayList<>(10240);
    public final List<String> emptyDirs = Collections.synchronizedList(new ArrayList<>(1024));

    public List<String> rootPaths;
    public final List<File> rootFiles = new ArrayList<>();

    public WalkListener listener;

    public final Lock lock = new ReentrantLock();
    public final ThreadPoolExecutor executor;
    public boolean useStreams;
    public boolean workerScheduled;

    public long startTime;
    public int dirIndex;

    public long lastCallbackTime;

    public FastFileWalker(List<String> rootPaths) {
        // Each walker owns its pool. Core and maximum size are equal and the queue is unbounded,
        // so submitted walks queue instead of failing.
        executor = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), new NamedThreadFactory(10, "FastIter-"));
        useStreams = FeatureFlags.isFastListEnabled();
        workerScheduled = false;
        startTime = 0;
        dirIndex = 0;
        lastCallbackTime = 0;
        this.rootPaths = rootPaths;
    }

    /**
     * 设置监听器
     *
     * @param listener 监听器
     */
    public void setWalkListener(WalkListener listener) {
        this.listener = listener;
    }

    /**
     * Starts the walk and returns at once. The result arrives through WalkListener.onWalkFinished
     * on a pool thread.
     */
    public void scanRoots() {
        workerScheduled = false;
        startTime = System.currentTimeMillis();
        dirIndex = 0;
        useStreams = FeatureFlags.isFastListEnabled();
        if (!pendingDirs.isEmpty()) {
            pendingDirs.clear();
        }

        // Held while roots are queued, so workers that start early block in nextDir or
        // onDirsScanned until pendingDirs and dirIndex agree.
        lock.lock();
        int taskCount = 0;
        for (String path : rootPaths) {
            if (!BaseFileUtil.fileExists(path)) {
                continue;
            }
            File rootFile = new File(path);
            if (rootFile.isFile()) {
                rootFiles.add(rootFile);
            } else if (rootFile.isDirectory()) {
                pendingDirs.add(path);
                // At most POOL_SIZE roots start at once. With POOL_SIZE 4 and 6 root directories,
                // 4 are submitted, dirIndex becomes 4, and 2 are left for nextDir.
                if (taskCount < POOL_SIZE) {
                    // Submit a walk task to the thread pool.
                    submitDir(path);
                    dirIndex++;
                    taskCount++;
                }
            }
        }
        lock.unlock();
        // Root files only go into allFiles and are never passed to onFileFound.
        allFiles.addAll(rootFiles);
    }

    public final String nextDir() {
        String dir = null;
        lock.lock();
        try {
            if (dirIndex < pendingDirs.size()) {
                dir = pendingDirs.get(dirIndex);
                dirIndex++;
            }
            // The calling worker counts as one active thread. workerScheduled limits this to one
            // reportDone per scan and is reset by scanRoots.
            if (dir == null && 3 > executor.getActiveCount() && !workerScheduled) {
                // No directory is left to hand out: schedule reportDone() once.
                workerScheduled = true;
                executor.execute(this::reportDone);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
        return dir;
    }

    public final void onDirsScanned(String scannedDir, List<String> newPendingDirs, String parentDir) {
        // pendingDirs and dirIndex are shared by all workers, so they are changed under the lock.
        lock.lock();
        if (newPendingDirs != null) {
            try {
                // The entries are copied, so the caller may clear its own list afterwards.
                pendingDirs.addAll(newPendingDirs);
                // This count includes the calling worker. With POOL_SIZE 8 and 5 active threads,
                // up to 3 waiting directories are submitted and the rest wait for nextDir.
                int taskCount = executor.getActiveCount();
                // Submit tasks based on how many threads remain in the thread pool
                if (taskCount < POOL_SIZE) {
                    int divide = POOL_SIZE - taskCount;
                    int idx = 0;
                    while (dirIndex < pendingDirs.size() && idx < divide) {
                        String dir = pendingDirs.get(dirIndex);
                        submitDir(dir);
                        dirIndex++;
                        idx++;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable throwable) {
                lock.unlock();
                throw throwable;
            }
        }
        lock.unlock();
    }

    public final void onFilesFound(final List<File> fileList, String findFileFromDir) {
        if (fileList != null && !fileList.isEmpty()) {
            this.allFiles.addAll(fileList);
            if (listener != null) {
                long callbackTime = System.currentTimeMillis();
                // Control the maximum update 10 times in 1 second.
                if (callbackTime - lastCallbackTime > 100) {
                    listener.onFileFound(fileList.get(0).getAbsolutePath());
                    lastCallbackTime = callbackTime;
                }
            }
        }
    }

    /**
     * All directories have been scanned.
     */
    public final void reportDone() {
        // Runs on the pool itself, so it waits in 20 ms steps until it is the only active thread.
        // times counts the waits, so 5 means about 100 ms.
        int taskCount = executor.getActiveCount();
        int times = 0;
        while (taskCount > 1) {
            times++;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            taskCount = executor.getActiveCount();
        }
        long cost = System.currentTimeMillis() - startTime;
        if (listener != null) {
            listener.onWalkFinished(allFiles, pendingDirs, handledDirs, emptyDirs, cost);
        }
        // The directory count is those handed out from pendingDirs (dirIndex) plus those walked
        // directly as a first subdirectory (handledDirs).
        Log.e(TAG, "all file:" + allFiles.size() + "  dir:" + (dirIndex + handledDirs.size()) + " empty:" + emptyDirs.size() + " time:" + cost + " " + times);
    }

    public final void submitDir(final String directory) {
        executor.execute(() -> walkDir(directory));
    }

    /**
     * Descends depth first through the first subdirectory on this thread and hands the others to
     * onDirsScanned. When a directory has no subdirectory, it takes the next waiting one from
     * nextDir, and the loop ends when nextDir returns null.
     */
    public final void walkDir(String directory) {
        String dir = directory;
        // Shadows the field. Entries reach the shared list only through onDirsScanned.
        List<String> pendingDirs = new ArrayList<>(1024);
        // Not cleared while descending, so the files of every directory on the current chain are
        // reported together once a directory without subdirectories is reached.
        List<File> files = new ArrayList<>(1024);
        while (dir != null) {
            pendingDirs.clear();
            boolean isEmpty = true;
            boolean failed = false;
            // The first subdirectory is walked by this thread, the others go to the pool.
            String firstSubDir = null;
            if (useStreams) {
                // List the directory through NIO.
                DirectoryStream<Path> stream = null;
                try {
                    stream = Files.newDirectoryStream(Paths.get(dir));
                    for (Path entry : stream) {
                        File file = entry.toFile();
                        if (file != null) {
                            isEmpty = false;
                            if (file.isDirectory()) {
                                if (firstSubDir == null) {
                                    firstSubDir = file.getAbsolutePath();
                                } else {
                                    pendingDirs.add(file.getAbsolutePath());
                                }
                            } else {
                                files.add(file);
                            }
                        }
                    }
                } catch (AccessDeniedException e) {
                    e.printStackTrace();
                    failed = true;
                } catch (IOException e) {
                    e.printStackTrace();
                    failed = true;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    failed = true;
                } finally {
                    IoUtils.Closer.closeQuietly(stream);
                }
            } else {
                for (File file : BaseFileUtil.listFilesDefault(vFISHv.getInstance(), dir)) {
                    if (file != null) {
                        isEmpty = false;
                        if (file.isDirectory()) {
                            if (firstSubDir == null) {
                                firstSubDir = file.getAbsolutePath();
                            } else {
                                pendingDirs.add(file.getAbsolutePath());
                            }
                        } else {
                            files.add(file);
                        }
                    }
                }
            }
            // A directory whose listing threw is not recorded as empty, even though nothing was
            // found in it.
            if (!failed && isEmpty) {
                emptyDirs.add(dir);
            }
            if (firstSubDir == null) {
                List<File> scanedFileList = files;
                onFilesFound(scanedFileList, dir);
                // Clearing here is fine because onFilesFound copied the entries into allFiles.
                files.clear();
                dir = nextDir();
            } else {
                // Recorded here because this directory never enters pendingDirs, so dirIndex does
                // not count it.
                handledDirs.add(firstSubDir);
                if (!pendingDirs.isEmpty()) {
                    onDirsScanned(firstSubDir, pendingDirs, dir);
                }
                dir = firstSubDir;
            }
        }
    }

    public interface WalkListener {
        void onFileFound(String path);

        void onWalkFinished(List<File> allFiles, List<String> pendingDirs, List<String> handledDirs, List<String> emptyDirs, long cost);
    }

}
