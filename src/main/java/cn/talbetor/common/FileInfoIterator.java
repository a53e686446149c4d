/*
 * Walks directory trees breadth-first, one level at a time, and yields an FI for each path,
 * starting with the given roots. pendingPaths holds the current level and pathIterator walks it.
 * next() builds the FI for each path and records directories in the directories list. When the
 * level runs out, hasNext() lists every recorded directory through Silvercarp.list, parses the
 * JSON with Gson and joins each child name onto the parent path to form the next level. For
 * example, root /a holding b/ and c.txt gives /a, then /a/b and /a/c.txt, then b's children.
 */
package cn.talbetor.common;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.tellevo.file.base.BaseFileUtil;
import com.tellevo.file.httpserver.handler.FI;
import com.tellevo.file.vFISHv;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import silvercarp.Silvercarp;

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class FileInfoIterator implements Iterator<FI>, Iterable<FI> {

    public static final String TAG = "FileIteratorGo";

    /**
     * Shared by all instances; it decides which directories under the Android data and obb paths
     * are rewritten before listing.
     */
    public static vFISHv storagePaths = vFISHv.getInstance();

    public final Gson gson = new Gson();
    /**
     * Cursor over pendingPaths; hasNext() swaps it for a fresh iterator each time a new level is
     * built.
     */
    public Iterator<String> pathIterator;
    public List<String> pendingPaths;
    /**
     * Directories seen by next() in the current level, waiting to be listed when that level is
     * exhausted.
     */
    public List<FI> directories;


    /**
     * 构造函数初始化，将 rootPath 添加到队列中开始处理
     * @param rootPath 起始遍历路径集合
     */
    public FileInfoIterator(List<String> rootPath) {
        // Copies the roots, because pendingPaths is cleared and refilled in place and the caller's
        // list must stay untouched.
        this.pendingPaths = new ArrayList<>(rootPath);
        this.directories = new ArrayList<>();
        this.pathIterator = pendingPaths.iterator();
    }

    /**
     * 以单个根目录初始化遍历队列。
     *
     * @param rootPath           根目录路径
     * @param includePath        未使用
     */
    public FileInfoIterator(String rootPath, boolean includePath) {
        this.pendingPaths = new ArrayList<>(Collections.singletonList(rootPath));
        this.directories = new ArrayList<>();
        this.pathIterator = pendingPaths.iterator();
    }

    /**
     * 检查是否还有下一个文件可处理。
     *
     * @return 如果有下一个文件，返回 true；否则返回 false。
     */
    @Override
    public boolean hasNext() {
        if (pathIterator.hasNext()) {
            return true;
        }

        // The old level is fully consumed here, so the list is emptied and reused to collect the
        // next level.
        pendingPaths.clear();
        // 探测目录
        if (directories != null && directories.size() > 0) {
            for (FI currentFile : directories) {
                String currentCheckDir = currentFile.getAbsPath();
                // Rewriting applies only with the feature flag on. It affects only the path passed
                // to Silvercarp.list; child paths below are still joined onto the unconverted
                // getAbsPath().
                if (FeatureFlags.shouldConvertAndroidDataPaths() && null != storagePaths) {
                    if (storagePaths.hasLoopH0leAndroidData && currentCheckDir.startsWith(storagePaths.androidDataPath)) {
                        currentCheckDir = BaseFileUtil.toSafPath(currentCheckDir);
                    } else if (storagePaths.hasLoopH0leAndroidObb && currentCheckDir.startsWith(storagePaths.androidObbPath)) {
                        currentCheckDir = BaseFileUtil.toSafPath(currentCheckDir);
                    }
                }
                // An empty or null JSON result is treated as an empty directory.
                String listJson = Silvercarp.list(currentCheckDir);
                if (!TextUtils.isEmpty(listJson)) {
                    // The anonymous TypeToken subclass captures the generic List<FI> type that
                    // Gson needs to build FI elements.
                    Type listType = new TypeToken<List<FI>>() {
                    }.getType();
                    ArrayList<FI> files = gson.fromJson(listJson, listType);
                    if (files != null && !files.isEmpty()) {
                        for (FI file : files) {
                            String path = FileUtil.joinPath(currentFile.getAbsPath(), file.getName());
                            pendingPaths.add(path);
                        }
                    }
                }
            }
            // Clearing after the loop makes each directory listed exactly once, by the refill that
            // follows its own level.
            directories.clear();
        }

        if (pendingPaths == null || pendingPaths.size() == 0) {
            pathIterator = pendingPaths.iterator();
            return false;
        }
        // A non-empty level gets a new cursor, so the next call to next() starts at its first
        // path.
        pathIterator = pendingPaths.iterator();
        return true;
    }

    /**
     * 获取下一个文件。
     *
     * @return FI 对象，表示下一个文件；没有或出错时返回 null。
     */
    @Override
    public FI next() {
        Throwable throwable;
        FI file = null;
        // Calling hasNext() here lets next() be used alone: it refills the level when needed and
        // returns null once nothing is left.
        if (hasNext()) {
            String path = null;
            try {
                path = pathIterator.next();
                boolean isDir = BaseFileUtil.isExistingDirectory(path);
                long length = 0L;
                long lastModify = 0L;
                // Directories and missing paths keep length and lastModify at 0; only an existing
                // regular path is measured through File.
                if (!isDir && BaseFileUtil.fileExists(path)) {
                    File mfile = new File(path);
                    length = mfile.length();
                    lastModify = mfile.lastModified();
                }
                file = new FI(BaseFileUtil.getFileName(path), isDir,
                        length, lastModify, path);
            } catch (Throwable th) {
                // Any failure yields null for this call, but the path was already consumed and is
                // not retried.
                throwable = th;
                Log.e(TAG, path + "");
                throwable.printStackTrace();
            }
            if (file != null && file.getIsDir()) {
                // Only directories returned by next() are expanded later, so skipping next()
                // leaves their contents unvisited.
                directories.add(file);
            }
        }
        return file;
    }



    /**
     * 移除操作不被支持，抛出 UnsupportedOperationException。
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    /**
     * 返回迭代器的 iterator。
     *
     * @return FileIterator 的 iterator。
     */
    @Override
    public Iterator<FI> iterator() {
        // Returns this same object, so a second for-each continues the same traversal rather than
        // restarting it.
        return this;
    }

    /**
     * 主函数，用于演示遍历指定目录下的文件。
     *
     * @param args 命令行参数。
     */
    public static void main(String[] args) {
        // Demo run: counts folders and files under a fixed path and prints the elapsed time
        // measured both with nanoTime and with currentTimeMillis.
        long startTime = System.nanoTime();
        long startMilliTime = System.currentTimeMillis();
        final String rootPath = "/Users/example/Documents/IPhone";
        int totalFile = 0;
        int totalFolder = 0;

        FileInfoIterator fileInfoIterator = new FileInfoIterator(Arrays.asList(rootPath));
        while (fileInfoIterator.hasNext()) {
            FI item = fileInfoIterator.next();
            if (item == null) {
                continue;
            }
            if (item.getIsDir()) {
                totalFolder++;
            } else {
                totalFile++;
            }
            String s = item.getIsDir() ? "" : "File";
            System.out.println(s + item);
        }
        System.out.println(totalFolder + " folders");
        System.out.println(totalFile + " files");
        System.out.println("totale:" + (totalFile + totalFolder));
        System.out.println("totale without hidden:" + (totalFile + totalFolder));
        final long nanoSeconds = System.nanoTime() - startTime;
        final long milliSeconds = System.currentTimeMillis() - startMilliTime;
        final long convertedTieThousand = TimeUnit.NANOSECONDS.toMillis(nanoSeconds);
        System.out.println("time used:" + nanoSeconds + " nanoseconds");
        System.out.println("time used:" + convertedTieThousand + " milliseconds");
        System.out.println("time used:" + milliSeconds + " milliseconds");
    }

}
