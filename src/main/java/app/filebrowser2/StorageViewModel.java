/*
 * Computes storage statistics and exposes them through public fields. analyzeStorage takes a list
 * of FileEntry and assigns each file to an app folder: the subdirectories of a given array, or
 * path plus package name when the array is empty. It also sorts each file into extension, size and
 * recency buckets, sums bytes per app and, when apps and bytes exist, builds a per-package pie
 * chart through buildPieDataFromSizes and buildPieData. scanFolder instead launches a FolderTask
 * for one folder. scanProgress and scanResult are the same objects as recentFiles and largeFiles.
 */
package app.filebrowser2;

import android.content.Context;
import android.util.SparseArray;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.x0_2;

import app.core.FileUtil2;
import app.support5.BucketMapFactory;
import app.support5.ChartColors;
import app.ui2.SortComparator;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.FileScanner;
import cn.talbetor.common.FileUtil;
import cn.talbetor.folderv.FoldervLollipop;
import cn.talbetor.greendao.AppInfo;
import cn.talbetor.model.Folder;

import com.tellevo.file.R;
import com.tellevo.file.file.FileEntry;
import com.tellevo.file.vFISHv;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import kotlin.collections.CollectionsKt;

public class StorageViewModel extends androidx.lifecycle.e1 {
    /**
     * Seeded with the creation time; it is passed to the color call used once the fixed chart
     * palette runs out.
     */
    public static final Random RANDOM = new Random(System.currentTimeMillis());
    public static final FoldervLollipop FOLDERV = FoldervLollipop.getInstance();
    public static final HashMap registry;
    /**
     * Copied once from the app instance at construction, so later changes to that flag are not
     * seen by this model.
     */
    public final boolean hasDataDir;
    public final p0.b disposables = new p0.b();
    public final g0_2 loading = new g0_2();
    public final g0_2 errorState = new g0_2();
    public final g0_2 androidSizes;
    public final g0_2 appSizes;
    public final g0_2 totalSize;
    public final g0_2 scanning;
    public final g0_2 progress;
    public final g0_2 categories;
    public final g0_2 pieData;
    public final g0_2 largeFiles;

    public final g0_2 emptyState;
    public final g0_2 recentFiles;
    public final g0_2 modelState;
    public final g0_2 activeJobs;
    public final g0_2 sizeLookup;
    public final g0_2 countLookup;
    /** The number of files the last analysis counted. */
    public final g0_2 fileCount = new g0_2();
    /** Each folder node once its size is calculated. */
    public final g0_2 folderSizes = new g0_2();
    public FileScanner2 sourceHelper;
    /** recentFiles under the name the storage manager's scan observes: ScanFolderJob posts its running DirInfo there (done=false) and the total at the end. */
    public final g0_2 scanProgress;
    /** largeFiles under the name the home page's scan observes: the scan's file type counts (FileTypeInfo). */
    public final g0_2 scanResult;

    static {
        new SparseArray<>();
        new ArrayList<>();
        registry = new HashMap<>();
        Collections.synchronizedSet(new HashSet<>());
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
    }

    public StorageViewModel() {
        Collections.synchronizedMap(new HashMap<>());
        new g0_2();

        hasDataDir = vFISHv.getInstance().hasLoopH0leAndroidData;
        var hasObb = vFISHv.getInstance().hasLoopH0leAndroidObb;
        androidSizes = new g0_2();
        appSizes = new g0_2();
        totalSize = new g0_2();
        scanning = new g0_2();
        progress = new g0_2();
        categories = new g0_2();
        pieData = new g0_2();
        largeFiles = new g0_2();
        new g0_2();
        emptyState = new g0_2();
        recentFiles = new g0_2();
        // These are aliases, not copies: each pair refers to a single object, so values set
        // through either name reach observers of both.
        scanProgress = recentFiles;
        scanResult = largeFiles;
        modelState = new g0_2();
        activeJobs = new g0_2();
        new g0_2();
        var sizeData = new g0_2();
        sizeData.j(new SparseArray<>());
        sizeLookup = sizeData;
        var countData = new g0_2();
        countData.j(new SparseArray<>());
        countLookup = countData;
    }

    /**
     * Called when the model is cleared (ViewModel.onCleared); subclasses release what they hold.
     */
    public void OooOoo0() {
    }

    /**
     * Clearing only calls the OooOoo0 hook, which does nothing here unless a subclass overrides
     * it.
     */
    @Override
    protected void onCleared() {
        OooOoo0();
    }

    /**
     * since is exactly 24 hours (86,400,000 ms) before the call; for a call at 1,000,000,000,000
     * ms it is 999,913,600,000. FolderTask receives deep before depth, the reverse of this
     * method's parameter order.
     */
    public final synchronized void scanFolder(Folder item, long depth, boolean deep) {
        long since = System.currentTimeMillis() - 86400000;
        s00.d0_2.x(x0_2.f(this), null, null, new FolderTask(this, item, deep, depth, since, null), 3);
    }

    /**
     * entries must already hold percentages, since values are shown through PercentFormatter;
     * labels sit outside the slices, with connector lines drawn in each slice's color.
     */
    public static PieData buildPieData(ArrayList entries, ArrayList colors) {
        var pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setColors(colors);
        pieDataSet.setValueTextColors(colors);
        pieDataSet.setValueLineWidth(2.0f);
        pieDataSet.setValueFormatter(new PercentFormatter());
        pieDataSet.setValueLinePart1OffsetPercentage(115.0f);
        pieDataSet.setValueLineColor(-3355444);
        pieDataSet.setUsingSliceColorAsValueLineColor(true);
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setValueLinePart1Length(0.6f);
        pieDataSet.setValueLinePart2Length(0.3f);
        var pieData = new PieData(pieDataSet);
        pieData.setDrawValues(true);
        return pieData;
    }

    /**
     * Turns byte counts per key into percentage slices of totalSize, labelled through names.
     * remainingSize starts at totalSize and loses each kept slice, so bytes of folded keys and
     * bytes that belong to no key both end up in Other. totalSize must be above zero, which
     * analyzeStorage checks before calling.
     */
    public static PieData buildPieDataFromSizes(HashMap sizes, long totalSize, HashMap names) {
        var entries = new ArrayList();
        var colors = new ArrayList();
        ArrayList chartColors = ChartColors.getChartColors();
        var iterator = sizes.entrySet().iterator();
        int index = 0;
        long remainingSize = totalSize;
        while (iterator.hasNext()) {
            var entry = (Map.Entry) iterator.next();
            var key = (String) entry.getKey();
            var value = ((Number) entry.getValue()).longValue();
            // Example with totalSize 2,000: 600 bytes gives 30.0 and becomes a slice, while 10
            // bytes gives 0.5 and is left for Other.
            var percentage = (value * 100.0f) / totalSize;
            // Slices below 1.2 percent are folded into "Other"
            if (percentage >= 1.2) {
                remainingSize -= value;
                entries.add(new PieEntry(percentage, "" + names.get(key)));
                // Colors follow the palette in the order kept slices are found; past its end, the
                // color comes from a call on RANDOM each time.
                colors.add(index < chartColors.size() ? ((Number) chartColors.get(index)).intValue() : com.bumptech.glide.g_2.d(RANDOM));
                index++;
            }
        }
        if (entries.size() > 1) {
            CollectionsKt.sortWith(entries, new SortComparator(25));
        }
        // Other is added after the sort, so it stays last whatever its size; if the kept slices
        // already cover totalSize exactly, no Other slice appears.
        if (remainingSize > 0L) {
            Context context = vFISHv.getInstance();
            entries.add(new PieEntry((remainingSize * 100.0f) / totalSize, "Other"));
            colors.add(context.getColor(R.color.gray));
        }
        return buildPieData(entries, colors);
    }

    /**
     * Returns without touching any field when androidDataList is empty, so earlier results stay
     * published. path is the parent folder joined with package names, and timestamp is the
     * inclusive cutoff for the recent bucket.
     */
    public final void analyzeStorage(List androidDataList, File[] directory, List apps, long timestamp, String path) {
        g00.k_2.f(androidDataList, "androidDataList");
        var items = new ArrayList();
        var itemsPkgMap = new HashMap();
        var packageMap = new HashMap();
        var filesByPath = new HashMap();
        var sizeByPath = new HashMap();
        var sizeByPackage = new HashMap();
        if (androidDataList.isEmpty()) {
            return;
        }
        // With an empty directory array, the app folders come from the apps list, each as path
        // joined with its package name; otherwise every subdirectory counts as an app folder and
        // its name is used as the package key. Plain files in the array are ignored.
        if (directory.length == 0) {
            if (apps != null) {
                for (AppInfo appItem : (List<AppInfo>) apps) {
                    String pkgName = appItem.getPkgName();
                    String appPath = FileUtil.joinPath(path, pkgName);
                    items.add(appPath);
                    itemsPkgMap.put(appPath, pkgName);
                    packageMap.put(pkgName, appPath);
                }
            }
        } else {
            for (File folderItem : directory) {
                if (folderItem.isDirectory()) {
                    String name = folderItem.getName();
                    String absPath = folderItem.getAbsolutePath();
                    AppUtils2.isValidClassName(name);
                    items.add(absPath);
                    itemsPkgMap.put(absPath, name);
                    packageMap.put(name, absPath);
                }
            }
        }

        SparseArray categoryLists = BucketMapFactory.createBuckets();
        long totalBytes = 0L;
        for (FileEntry fileEntry : (List<FileEntry>) androidDataList) {
            totalBytes += fileEntry.size;
            String filePath = fileEntry.getPath();
            Iterator appPaths = items.iterator();
            g00.k_2.e(appPaths, "iterator(...)");

            // Assign the file to the first app folder that contains it
            while (appPaths.hasNext()) {
                Object next = appPaths.next();
                g00.k_2.e(next, "next(...)");
                String appPath = (String) next;
                // A file with no path is still counted in totalBytes, fileCount and its buckets,
                // but it never lands in any app folder.
                if (filePath == null) {
                    continue;
                }
                if (!p00.u_2.r(filePath, appPath.concat("/"), false)) {
                    continue;
                }
                // A folder's list is created only on its first matching file, so app folders
                // without files never appear in filesByPath.
                if (!filesByPath.containsKey(appPath)) {
                    filesByPath.put(appPath, new ArrayList());
                }
                var appFiles = (ArrayList) filesByPath.get(appPath);
                if (appFiles != null) {
                    appFiles.add(fileEntry);
                }
                break;
            }

            // The extension checks are exclusive and run in this order, so an extension found in
            // several sets lands only in the first. The bucket keys are 5 video, 4 image, 6 audio,
            // 7 archive, 2 apk, 3 text and 1 temp. A file with no extension, or one in none of
            // these sets, joins no type bucket.
            var extension = FileUtil2.getFileExtensionFromPath(fileEntry.name);
            if (extension != null) {
                if (FileScanner.VIDEO_EXTENSIONS.contains(extension)) {
                    var videoList = (ArrayList) categoryLists.get(5);
                    if (videoList != null) {
                        videoList.add(fileEntry);
                    }
                } else if (FileScanner.IMAGE_EXTENSIONS.contains(extension)) {
                    var imageList = (ArrayList) categoryLists.get(4);
                    if (imageList != null) {
                        imageList.add(fileEntry);
                    }
                } else if (FileScanner.AUDIO_EXTENSIONS.contains(extension)) {
                    var audioList = (ArrayList) categoryLists.get(6);
                    if (audioList != null) {
                        audioList.add(fileEntry);
                    }
                } else if (FileScanner.ARCHIVE_EXTENSIONS.contains(extension)) {
                    var archiveList = (ArrayList) categoryLists.get(7);
                    if (archiveList != null) {
                        archiveList.add(fileEntry);
                    }
                } else if (FileScanner.APK_EXTENSIONS.contains(extension)) {
                    var apkList = (ArrayList) categoryLists.get(2);
                    if (apkList != null) {
                        apkList.add(fileEntry);
                    }
                } else if (FileScanner.TEXT_EXTENSIONS.contains(extension)) {
                    var textList = (ArrayList) categoryLists.get(3);
                    if (textList != null) {
                        textList.add(fileEntry);
                    }
                } else if (FileScanner.TEMP_EXTENSIONS.contains(extension)) {
                    var tempList = (ArrayList) categoryLists.get(1);
                    if (tempList != null) {
                        tempList.add(fileEntry);
                    }
                }
            }

            // Files of 10 MiB or more
            if (fileEntry.size >= 10485760L) {
                var largeList = (ArrayList) categoryLists.get(9);
                if (largeList != null) {
                    largeList.add(fileEntry);
                }
            }

            // The cutoff is inclusive: a file modified exactly at timestamp counts as recent.
            if (fileEntry.modified >= timestamp) {
                var recentList = (ArrayList) categoryLists.get(8);
                if (recentList != null) {
                    recentList.add(fileEntry);
                }
            }
        }

        // Published before the per-app totals are computed; fileCount is the number of entries,
        // not the number assigned to apps.
        totalSize.j(totalBytes);
        fileCount.j(androidDataList.size());

        for (Object key : filesByPath.keySet()) {
            g00.k_2.e(key, "next(...)");
            String appPath = (String) key;
            var appFiles = (ArrayList) filesByPath.get(appPath);

            long appSize = 0L;
            if (appFiles != null) {
                for (Object appFile : appFiles) {
                    appSize += ((FileEntry) appFile).size;
                }
            }

            // sizeByPath keeps every folder's total, while sizeByPackage only gets folders whose
            // package name was recorded.
            var pkgName = (String) itemsPkgMap.get(appPath);
            sizeByPath.put(appPath, appSize);

            if (pkgName != null) {
                sizeByPackage.put(pkgName, appSize);
            }
        }

        // The pie is built only with a non-empty apps list and a positive byte total, which keeps
        // the percentage division away from zero; otherwise pieData keeps its previous value.
        if (apps != null && !apps.isEmpty() && totalBytes > 0L) {
            var pathMap = new HashMap();
            var sizeMap = new HashMap();
            var nameMap = new HashMap();

            for (AppInfo appItem : (List<AppInfo>) apps) {
                var name = appItem.getPkgName();
                nameMap.put(name, appItem.getName());
                pathMap.put(name, path + "/" + name + "/");
                // Each app starts at 0L, so apps with no files still reach buildPieDataFromSizes,
                // where 0 percent folds into Other; only folder names that match a listed package
                // name contribute sizes.
                sizeMap.put(name, 0L);
                Number appSize = (Long) sizeByPackage.get(name);
                if (appSize != null) {
                    sizeMap.put(name, appSize.longValue());
                }
            }

            var packagesData = new PackagesData();
            // Example: totalBytes 2,000 with app A at 600 and app B at 10 gives slices A at 30
            // percent and Other at 70 percent, with the 1,400 bytes outside A ending up in Other.
            packagesData.pieData = buildPieDataFromSizes(sizeMap, totalBytes, nameMap);
            pieData.j(packagesData);
        }
    }
}
