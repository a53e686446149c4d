/*
 * Storage scan view model of the cleaner and usage screens, under the names they use. scan lists
 * the files of a folder changed since a cutoff; the folder and category loads publish through the
 * data fields below.
 */
package app.cache.scan;

import com.github.mikephil.charting.data.PieData;

import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.filebrowser2.StorageViewModel;

public class ScanViewModel extends StorageViewModel {
    public static final Random random = RANDOM;
    public static final HashMap folderRules = registry;

    private final ExecutorService scanExecutor = Executors.newSingleThreadExecutor();

    /**
     * Whether the cache step uses the alternate (document tree) cache path.
     */
    public boolean altCachePath;
    /** The scan's running DirInfo, which ScanFolderJob posts to recentFiles. */
    public final androidx.lifecycle.g0_2 dirInfoData = recentFiles;
    public final androidx.lifecycle.g0_2 dirInfo = dirInfoData;
    public final androidx.lifecycle.g0_2 treeData = new androidx.lifecycle.g0_2();
    public final androidx.lifecycle.g0_2 cacheData = new androidx.lifecycle.g0_2();
    public final androidx.lifecycle.g0_2 categoryData = new androidx.lifecycle.g0_2();
    /**
     * The files found by scan.
     */
    public final androidx.lifecycle.g0_2 resultData = new androidx.lifecycle.g0_2();
    /**
     * TRUE while scan runs, FALSE once its result is posted.
     */
    public final androidx.lifecycle.g0_2 statusData = new androidx.lifecycle.g0_2();

    public static PieData createChartData(ArrayList entries, ArrayList colors) {
        return buildPieData(entries, colors);
    }

    /**
     * Walks the folder's items on a background thread and posts every file modified at or after
     * cutoffSeconds (seconds since the epoch) to resultData. Hidden files are skipped unless
     * includeHidden is set.
     */
    public final void scan(Folder folder, long cutoffSeconds, boolean includeHidden) {
        statusData.j(Boolean.TRUE);
        final ArrayList roots = new ArrayList(folder.items);
        final long cutoff = cutoffSeconds * 1000;
        scanExecutor.execute(() -> {
            ArrayList found = new ArrayList();
            ArrayDeque<File> queue = new ArrayDeque<>();
            for (Object o : roots) {
                String path = ((FileItem) o).getAbsPath();
                if (path != null) {
                    queue.add(new File(path));
                }
            }
            while (!queue.isEmpty()) {
                File file = queue.poll();
                if (!includeHidden && file.isHidden()) {
                    continue;
                }
                if (file.isDirectory()) {
                    File[] children = file.listFiles();
                    if (children != null) {
                        for (File child : children) {
                            queue.add(child);
                        }
                    }
                } else if (file.lastModified() >= cutoff) {
                    found.add(file);
                }
            }
            resultData.j(found);
            statusData.j(Boolean.FALSE);
        });
    }
}
