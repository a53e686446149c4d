/*
 * Storage statistics view model of the cleaner screens under the names its scan tasks use: the
 * native scanner, the per-app size chart, the scan-result handler and the live data the tasks post
 * to. The statistics themselves come from StorageViewModel.
 */
package app.cache.scan;

import com.github.mikephil.charting.data.PieData;

import cn.talbetor.folderv.FoldervLollipop;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import scan.BaseScanViewModel;

public class FileRepository extends BaseScanViewModel {
    public static final FoldervLollipop nativeScanner = FOLDERV;

    /**
     * Set once the Android/data document tree has been processed through the granted tree.
     */
    public boolean isProcessed;
    /**
     * Whether the document tree of Android/data is granted, so paths go through it on Android R+.
     */
    public boolean documentTreeGranted;
    /** The scan's DirInfo: ScanViewModel's dirInfo, which the cleaner observes. */
    public final androidx.lifecycle.g0_2 dirInfoLiveData = this.dirInfo;
    /** The scan's file type counts: StorageViewModel's largeFiles, which the scan posts to. */
    public final androidx.lifecycle.g0_2 typeInfoLiveData = this.largeFiles;
    public final androidx.lifecycle.g0_2 cacheFilesLiveData = new androidx.lifecycle.g0_2();
    public final androidx.lifecycle.g0_2 typeFilesLiveData = new androidx.lifecycle.g0_2();
    public final androidx.lifecycle.g0_2 pathLiveData = new androidx.lifecycle.g0_2();
    public final androidx.lifecycle.g0_2 progressLiveData = new androidx.lifecycle.g0_2();
    public final androidx.lifecycle.g0_2 statsLiveData = new androidx.lifecycle.g0_2();

    /**
     * Per-package sizes as percentage slices of total, labelled with the names map.
     */
    public static PieData buildSizes(HashMap sizes, long total, HashMap names) {
        return buildPieDataFromSizes(sizes, total, names);
    }

    public final void handleScanResult(List items, File[] roots, List apps, long timestamp, String path) {
        analyzeStorage(items, roots, apps, timestamp, path);
    }
}
