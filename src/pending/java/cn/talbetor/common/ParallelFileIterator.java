package cn.talbetor.common;

import android.util.Log;

import com.tellevo.file.base.BaseFileUtil;
import com.tellevo.file.vFISHv;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Same breadth-first walk as FileIterator, but the directories of one level are listed
 * concurrently on the shared executor.
 */
public class ParallelFileIterator extends AbstractFileIterator {
    public static final String TAG = "FileIterator+";

    public static ExecutorService executor;

    public static int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * The result is truncated to an int: 8 processors give 9 threads (from 9.6), and a single
     * processor gives 1.
     */
    public static int poolSize = (int) (cpuCount * 1.2f);

    public static vFISHv fishInstance = vFISHv.getInstance();

    static {
        // Core and maximum size are equal and the queue is unbounded, so extra listing tasks wait
        // in the queue instead of being rejected. The pool is static and shared by every instance.
        executor = new ThreadPoolExecutor(poolSize, poolSize, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), new NamedThreadFactory(10, "QtIterator-"));
    }

    public ParallelFileIterator(List<String> paths) {
        // Copied because hasNext clears pathList.
        pathList = new ArrayList<>(paths);
        dirList = new ArrayList<>();
        pathIterator = pathList.iterator();
    }

    public ParallelFileIterator(String path, boolean includePath) {
        pathList = new ArrayList<>(Collections.singletonList(path));
        dirList = new ArrayList<>();
        pathIterator = pathList.iterator();
    }

    public static void main(String[] arg) {
        long startTime = System.nanoTime();
        long startTimeMills = System.currentTimeMillis();
        ParallelFileIterator async = new ParallelFileIterator(Arrays.asList("/Users/sample/Documents/IPhone"));
        int i = 0;
        int j = 0;
        int l = 0;
        String type;
        while (async.hasNext()) {
            File it = async.next();
            if (it == null) continue;
            type = "";

            if (it.isDirectory()) {
                i++;
            } else j++;
            if (it.isHidden()) {
                l++;
            }

            if (it.isDirectory()) {
                type = "";
            } else if (it.isFile()) {
                type = "File";
            }
            System.out.println(type + it);
        }
        System.out.println(i + " folders");
        System.out.println(j + " files");
        System.out.println(l + " hidden files");
        System.out.println("totale:" + (i + j));
        System.out.println("totale without hidden:" + ((i + j) - l));

        long nanoSecondsUsed = System.nanoTime() - startTime;
        long milliSecondsUsed = System.currentTimeMillis() - startTimeMills;
        long secondsUsed = TimeUnit.NANOSECONDS.toMillis(nanoSecondsUsed);

        System.out.println("time used:" + nanoSecondsUsed + " nanoseconds");
        System.out.println("time used:" + secondsUsed + " milliseconds");
        System.out.println("time used:" + milliSecondsUsed + " milliseconds");
    }

    @Override
    public Iterator<File> iterator() {
        return this;
    }


    @Override
    public boolean hasNext() {
        if (!pathIterator.hasNext()) {
            pathList.clear();
            if (dirList != null && dirList.size() > 0) {
                int taskCount = dirList.size();
                // Filled by several worker threads at once, so it has to be synchronized.
                List<String> localList = Collections.synchronizedList(new ArrayList<>());
                // One count per directory. The await below returns once each task has counted
                // down.
                CountDownLatch countDownLatch = new CountDownLatch(taskCount);
                for (File dir : dirList) {
                    executor.submit(() -> {
                        File findFile = dir;
                        if (FeatureFlags.isFastListEnabled()) {
                            // Here the SAF conversion of Android data and obb paths is applied
                            // only on the fast-list branch.
                            if (FeatureFlags.isAndroidDataLoopholeEnabled() && fishInstance != null) {
                                String dirStr = findFile.getAbsolutePath();
                                if (fishInstance.hasLoopH0leAndroidData && dirStr.startsWith(fishInstance.androidDataPath)) {
                                    dirStr = BaseFileUtil.toSafPath(dirStr);
                                } else if (fishInstance.hasLoopH0leAndroidObb && dirStr.startsWith(fishInstance.androidObbPath)) {
                                    dirStr = BaseFileUtil.toSafPath(dirStr);
                                }
                                findFile = new File(dirStr);
                            }
                            ArrayList<String> fileList = BaseFileUtil.listChildPaths(findFile);
                            // Children of different directories land in localList in whatever
                            // order the tasks run, so the order within a level is not fixed.
                            localList.addAll(fileList);
                        } else {
                            File[] fileList = BaseFileUtil.listFilesDefault(vFISHv.getInstance(), findFile.getAbsolutePath());
                            for (File file : fileList) {
                                localList.add(findFile.getPath() + File.separator + file.getName());
                            }
                        }
                        if (countDownLatch.getCount() > 0) {
                            countDownLatch.countDown();
                        }
                    });
                }
                // Clearing at once is fine because each task captured its own directory reference
                // when it was submitted.
                dirList.clear();
                try {
                    countDownLatch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                // The synchronized list becomes pathList. When this level runs out,
                // pathList.clear() above empties it.
                pathList = localList;
            }
            // The new level is empty when none of the listed directories had children.
            if (pathList == null || pathList.isEmpty()) {
                return false;
            } else {
                pathIterator = pathList.iterator();
            }
        }
        return true;
    }


    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }


    @Override
    public File next() {
        File dir = null;
        // Returns null when the walk is over or when building the File throws.
        if (hasNext()) {
            String path = null;
            try {
                path = pathIterator.next();
                dir = new File(path);
            } catch (Throwable throwable) {
                Log.e(TAG, path + "");
                throwable.printStackTrace();
            }
            // Directories are queued for the next level's parallel listing. dirList is only
            // touched on the calling thread, never inside the tasks.
            if (dir != null && dir.isDirectory()) {
                dirList.add(dir);
            }
        }
        return dir;
    }

}
