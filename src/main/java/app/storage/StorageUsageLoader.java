/*
 * Builds the app storage breakdown for the default volume as a Kotlin suspend lambda: invoke makes
 * a fresh instance and runs invokeSuspend. That method reads per-package StorageStats, turns them
 * into UsageRecord entries, sorts them and derives two results. One is a ByteFileTreeNode tree of
 * CacheRecord entries under "/" and "/📱", with a node per package and leaves for its app, data,
 * cache and external cache sizes. The other is pie chart data with one slice per package holding
 * at least 1.2 percent of the total, plus an "Other" remainder. Both are handed to the shared
 * StorageViewModel through fileItems.j and chartData.j.
 */
package app.storage;

import android.app.usage.ExternalStorageStats;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.UserHandle;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import app.cache.info.CacheRecord;
import app.fileops.InstalledAppLoader;
import app.lambda.SortKeySelector;
import app.log.VolumeLogger;

import cn.talbetor.common.AppSettings;
import cn.talbetor.common.AppUtils;
import cn.talbetor.common.FileUtil;

import com.tellevo.file.R;
import com.tellevo.file.file.ByteFileTreeNode;
import com.tellevo.file.vFISHv;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

public final class StorageUsageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives both results, and every instance built by create shares this same view model.
     */
    public final StorageViewModel viewModel;

    public StorageUsageLoader(StorageViewModel viewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StorageUsageLoader(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call runs on a new instance from create, so no state carries over between runs, and
        // p1 is ignored.
        return ((StorageUsageLoader) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            // A null application instance makes the result null instead of Unit, and nothing is
            // published.
            vFISHv app = vFISHv.getInstance();
            if (app != null) {
                // When more than one path is tracked, external cache bytes count toward each
                // package's total and get their own leaf; with exactly one path they are left out.
                boolean singlePath = vFISHv.getInstance().getPathSet().size() == 1;
                // Without usage stats access nothing is queried or published, but Unit is still
                // returned.
                if (AppUtils.hasUsageStatsPermission(app)) {
                    // Nine palette colors, cycled by slice index for the pie.
                    ArrayList<Integer> colorList2 = new ArrayList<>();
                    colorList2.add(app.getColor(R.color.mychart_0));
                    colorList2.add(app.getColor(R.color.mychart_1));
                    colorList2.add(app.getColor(R.color.mychart_2));
                    colorList2.add(app.getColor(R.color.mychart_3));
                    colorList2.add(app.getColor(R.color.mychart_4));
                    colorList2.add(app.getColor(R.color.mychart_5));
                    colorList2.add(app.getColor(R.color.mychart_6));
                    colorList2.add(app.getColor(R.color.mychart_7));
                    colorList2.add(app.getColor(R.color.mychart_8));
                    ArrayList<UsageRecord> usageRecords = new ArrayList<>();
                    ArrayList<PieEntry> pieEntries = new ArrayList<>();
                    ArrayList<Integer> sliceColorList = new ArrayList<>();

                    // Sum of every recorded package's appBytes; it is the denominator for slice
                    // percentages and the starting point of the "Other" remainder.
                    long totalAppUsage = 0;

                    StorageStatsManager storageStatsManager = app.getSystemService(StorageStatsManager.class);
                    // If the stats service is missing, the whole computation is skipped and Unit
                    // is returned with nothing published.
                    if (storageStatsManager != null) {
                        UserHandle userHandle = android.os.Process.myUserHandle();
                        // Image, audio, video and app byte counts come from this per-user summary
                        // of shared storage on the default volume.
                        ExternalStorageStats es = storageStatsManager.queryExternalStatsForUser(StorageManager.UUID_DEFAULT, userHandle);
                        long total = storageStatsManager.getTotalBytes(StorageManager.UUID_DEFAULT);
                        long free = storageStatsManager.getFreeBytes(StorageManager.UUID_DEFAULT);
                        long totalExternal = es.getTotalBytes();
                        long imageBytes = es.getImageBytes();
                        long audioBytes = es.getAudioBytes();
                        long videoBytes = es.getVideoBytes();
                        long externalAppBytes = es.getAppBytes();
                        FileUtil.formatSizeWithUnit(app, total);
                        FileUtil.formatSizeWithUnit(app, free);
                        FileUtil.formatSizeWithUnit(app, totalExternal);
                        FileUtil.formatSizeWithUnit(app, imageBytes);
                        FileUtil.formatSizeWithUnit(app, videoBytes);
                        FileUtil.formatSizeWithUnit(app, audioBytes);
                        FileUtil.formatSizeWithUnit(app, externalAppBytes);
                        StorageManager storageManager = app.getSystemService(StorageManager.class);
                        if (storageManager != null) {
                            List<StorageVolume> volumes = storageManager.getStorageVolumes();
                            if (volumes != null) {
                                // Each volume is passed to VolumeLogger only while
                                // AppSettings.isEnabled() holds.
                                Iterator<StorageVolume> iterator = volumes.iterator();
                                while (iterator.hasNext()) {
                                    StorageVolume volume = iterator.next();
                                    volume.getUuid();
                                    if (AppSettings.isEnabled()) {
                                        VolumeLogger.log(volume);
                                    }
                                }
                            }
                        }
                        // With no PackageManager no records are built, yet a tree holding only "/"
                        // and "/📱" and an empty pie are still published.
                        PackageManager pm = app.getPackageManager();
                        if (pm != null) {
                            Iterator<ApplicationInfo> iterator2 = ((List<ApplicationInfo>) InstalledAppLoader.queryInstalledApplications(pm)).iterator();
                            while (iterator2.hasNext()) {
                                ApplicationInfo info = iterator2.next();
                                try {
                                    String packageName = info.packageName;
                                    String pkg = info.loadLabel(pm).toString();
                                    // queryStatsForPackage throws NameNotFoundException for a
                                    // package that is gone; the catch below logs it and moves on,
                                    // so one failure drops only that package.
                                    StorageStats stats = storageStatsManager.queryStatsForPackage(StorageManager.UUID_DEFAULT, packageName, userHandle);
                                    long appBytes = stats.getAppBytes();
                                    long cacheBytes = stats.getCacheBytes();
                                    long dataBytes = stats.getDataBytes();
                                    // Stays 0 unless AppSettings.isEnabled(), so external cache
                                    // then adds nothing to totals or leaves.
                                    long externalCacheBytes = 0;
                                    if (AppSettings.isEnabled()) {
                                        externalCacheBytes = stats.getExternalCacheBytes();
                                    }
                                    // Field mapping read back by the tree loop below: totalBytes
                                    // holds external cache, usedBytes data, freeBytes cache and
                                    // cacheBytes the app code size.
                                    UsageRecord record = new UsageRecord();
                                    record.name = packageName;
                                    record.path = pkg;
                                    record.totalBytes = externalCacheBytes;
                                    record.usedBytes = dataBytes;
                                    record.freeBytes = cacheBytes;
                                    record.cacheBytes = appBytes;
                                    // StorageStats data bytes already include cache, so data plus
                                    // app bytes covers the package without counting cache twice;
                                    // for example, 40 MB code and 60 MB data give 100 MB.
                                    record.appBytes = dataBytes + appBytes;
                                    if (!singlePath) {
                                        record.appBytes += externalCacheBytes;
                                    }
                                    totalAppUsage += record.appBytes;
                                    usageRecords.add(record);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                        // Orders records by three SortKeySelector keys in turn, with later keys
                        // breaking ties of earlier ones.
                        CollectionsKt.sortWith(usageRecords, ComparisonsKt.compareBy(
                                new SortKeySelector(9), new SortKeySelector(10), new SortKeySelector(11)));

                        // Tree of app storage: "/" -> "/📱" -> one node per package with its parts as leaves
                        ArrayList<CacheRecord> nodes2 = new ArrayList<>();
                        // Directory records carry a full path in signature and done = true; leaf
                        // records carry their parent's path in data, their own name in signature
                        // and their size in position, with done = false.
                        ArrayList<CacheRecord> details2 = new ArrayList<>();
                        // The root record "/" is both the tree's own entry and the first record
                        // added to it.
                        CacheRecord cr = new CacheRecord();
                        byte[] bytes = "/".getBytes(Charsets.UTF_8);
                        cr.signature = bytes;
                        cr.done = true;
                        nodes2.add(cr);
                        CacheRecord cr2 = new CacheRecord();
                        byte[] bytes2 = "/📱".getBytes(Charsets.UTF_8);
                        cr2.signature = bytes2;
                        cr2.done = true;
                        nodes2.add(cr2);
                        ByteFileTreeNode rootNode = new ByteFileTreeNode();
                        rootNode.entry = cr;
                        Iterator<UsageRecord> iterator3 = usageRecords.iterator();
                        // Starts at the full total; each package large enough for its own slice is
                        // subtracted, which leaves the "Other" amount.
                        long restSize = totalAppUsage;
                        while (iterator3.hasNext()) {
                            UsageRecord ur = iterator3.next();
                            String pkg2 = ur.path;
                            String pkgName = ur.name;
                            long cacheBytes2 = ur.cacheBytes;
                            long freeBytes = ur.freeBytes;
                            long usedBytes = ur.usedBytes;
                            long totalBytes = ur.totalBytes;
                            long appBytes2 = ur.appBytes;
                            // Packages without a name or with no bytes get neither a tree node nor
                            // a slice.
                            if (pkgName != null && appBytes2 > 0) {
                                byte[] bytes3 = "/📱/".concat(pkgName).getBytes(Charsets.UTF_8);
                                CacheRecord packageNode = new CacheRecord();
                                packageNode.signature = bytes3;
                                packageNode.done = true;
                                nodes2.add(packageNode);
                                // The app code size becomes an "app" leaf directly under the
                                // package node.
                                if (cacheBytes2 > 0) {
                                    CacheRecord cr3 = new CacheRecord();
                                    cr3.data = bytes3;
                                    byte[] bytes4 = "app".getBytes(Charsets.UTF_8);
                                    cr3.signature = bytes4;
                                    cr3.done = false;
                                    cr3.position = cacheBytes2;
                                    details2.add(cr3);
                                }
                                if (usedBytes > 0) {
                                    // With cache present, data becomes a directory "/📱/pkg/data"
                                    // split into "data other than cache" (data minus cache) and
                                    // "cache"; for example, 50 MB data with 20 MB cache gives
                                    // leaves of 30 MB and 20 MB. Without cache it stays a single
                                    // "data" leaf holding the full data size.
                                    boolean hasCache = freeBytes > 0;
                                    CacheRecord cr4 = new CacheRecord();
                                    cr4.data = bytes3;
                                    byte[] signature;
                                    if (hasCache) {
                                        byte[] bytes5 = ("/📱/" + pkgName + "/data").getBytes(Charsets.UTF_8);
                                        signature = bytes5;
                                    } else {
                                        byte[] bytes6 = "data".getBytes(Charsets.UTF_8);
                                        signature = bytes6;
                                    }
                                    cr4.signature = signature;
                                    cr4.done = hasCache;
                                    if (hasCache) {
                                        nodes2.add(cr4);

                                        CacheRecord cr5 = new CacheRecord();
                                        cr5.data = cr4.signature;

                                        byte[] bytes7 = "data other than cache".getBytes(Charsets.UTF_8);

                                        cr5.signature = bytes7;
                                        cr5.done = false;
                                        cr5.position = usedBytes - freeBytes;
                                        details2.add(cr5);
                                    } else {
                                        cr4.position = usedBytes;
                                        details2.add(cr4);
                                    }
                                }
                                // Uses the same condition as hasCache above, so the "cache" leaf
                                // only appears when its "/data" directory was added.
                                if (usedBytes > 0 && freeBytes > 0) {
                                    CacheRecord cr6 = new CacheRecord();
                                    byte[] bytes8 = ("/📱/" + pkgName + "/data").getBytes(Charsets.UTF_8);
                                    cr6.data = bytes8;
                                    byte[] bytes9 = "cache".getBytes(Charsets.UTF_8);
                                    cr6.signature = bytes9;
                                    cr6.done = false;
                                    cr6.position = freeBytes;
                                    details2.add(cr6);
                                }
                                // Applies only when more than one path is tracked, matching how
                                // appBytes was counted above.
                                if (!singlePath && totalBytes > 0) {
                                    CacheRecord cr7 = new CacheRecord();
                                    cr7.data = bytes3;
                                    byte[] bytes10 = "externalCache".getBytes(Charsets.UTF_8);
                                    cr7.signature = bytes10;
                                    cr7.done = false;
                                    cr7.position = totalBytes;
                                    details2.add(cr7);
                                }
                                // Share of the overall app total: 15 MB of 1000 MB gives 1.5
                                // percent and gets a slice, while 10 MB gives 1.0 and is folded
                                // into "Other".
                                float usagePercent2 = (appBytes2 * 100.0f) / ((float) totalAppUsage);
                                if (usagePercent2 >= 1.2) {
                                    restSize -= appBytes2;
                                    // pieEntries holds only the slices added so far, so its size is the slice index
                                    int colorIdx = pieEntries.size() % colorList2.size();
                                    pieEntries.add(new PieEntry(usagePercent2, "" + pkg2));
                                    sliceColorList.add(colorList2.get(colorIdx));
                                }
                            }
                        }
                        // Any remainder becomes one gray "Other" slice; if every package got its
                        // own slice, none is added.
                        if (restSize > 0) {
                            pieEntries.add(new PieEntry((((float) restSize) * 100.0f) / ((float) totalAppUsage), "Other"));
                            sliceColorList.add(app.getColor(R.color.gray));
                        }
                        // Every directory record goes into the tree before any leaf record.
                        Iterator<CacheRecord> it3 = nodes2.iterator();
                        while (it3.hasNext()) {
                            rootNode.add(it3.next());
                        }
                        Iterator<CacheRecord> it4 = details2.iterator();
                        while (it4.hasNext()) {
                            CacheRecord detail = it4.next();
                            // Leaves of zero or negative size are dropped, for example "data other
                            // than cache" when data equals cache.
                            if (detail.position > 0) {
                                rootNode.add(detail);
                            }
                        }
                        rootNode.calcSize(0);

                        this.viewModel.fileItems.j(rootNode);

                        // Slice and value text colors share the per-slice list, and values show as
                        // percentages outside the slices. The 115 percent line offset is what
                        // PieValueLineRenderer reads to place its dots.
                        PieDataSet set = new PieDataSet(pieEntries, app.getString(R.string.app_usage));
                        set.setColors(sliceColorList);
                        set.setValueTextColors(sliceColorList);
                        set.setValueLineWidth(2.0f);
                        set.setValueFormatter(new PercentFormatter());
                        set.setValueLinePart1OffsetPercentage(115.0f);
                        set.setValueLineColor(-3355444);
                        set.setUsingSliceColorAsValueLineColor(true);
                        set.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                        set.setValueLinePart1Length(0.6f);
                        set.setValueLinePart2Length(0.3f);
                        PieData data = new PieData(set);
                        data.setDrawValues(true);
                        this.viewModel.chartData.j(data);
                    }
                }
                return Unit.INSTANCE;
            }
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself; the outer throw only ends the statement, so any
            // failure reaches the coroutine's caller as the original Throwable.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (IOException, NameNotFoundException) unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
