/*
 * Runs storage scans of the shared Android/data and Android/obb folders and of /data/data, and
 * turns what they find into per-package pie data, folder lists and scan results, each handed to an
 * OoooOo0_2 holder through OooOOO. Work arrives by three routes: document-tree walks over
 * DocumentsContract child-document URIs built from document ids such as
 * primary:Android/data/<package>; polling of a JsonServerFile task every 333 ms, whose progress
 * and final ScanResult go through buildPackageData; and plain file listing (scanPath,
 * groupByFolder). Most background jobs go to one static single-thread executor shared by every
 * instance, so they run one after another in the order they were submitted. rescan uses a
 * per-instance single-thread executor instead. OooOoo0 cancels the current walk and path scan,
 * shuts that per-instance executor and clears ScanCache, so it has to be the last call on a model.
 */
package com.tellevo.file.fragment.x;

import android.content.Context;
import android.net.Uri;
import android.os.CancellationSignal;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Oooo00o_2;
import androidx.lifecycle.OoooOo0_2;

import cn.talbetor.common.ActivityUtil;
import cn.talbetor.common.CancelClickListener;
import cn.talbetor.common.FeatureFlags;
import cn.talbetor.common.FileUtil;
import cn.talbetor.model.Folder;
import cn.talbetor.model.IFilesList;

import com.tellevo.file.LabelUtil;
import com.tellevo.file.vFISHv;
import com.tellevo.file.aidl.IFileItem;
import com.tellevo.file.base.BaseFileUtil;
import com.tellevo.file.file.CleanRule;
import com.tellevo.file.file.DirectoryStats;
import com.tellevo.file.file.FileInfo;
import com.tellevo.file.file.JsonServerFile;
import com.tellevo.file.httpserver.j.PackageScanItem;
import com.tellevo.file.httpserver.j.ProgressStatus;
import com.tellevo.file.httpserver.j.ScanResult;
import com.tellevo.file.httpserver.j.WalkResult;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import docscan.DocTreeWalker;
import docscan.ScanMonitor;

import filelist.FileLister;

import format.SizeFormatter;

import appdata.TaskResponse;
import entity.WallpaperAppInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import o0o0Oo00.OooO0o_2;

import oOO00OOo.ooOO_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ooooO0oo.OoooO0_2;

import org.json.JSONObject;

/**
 * Holds the scan state that the walk and rule-scan listeners it creates read and fill, as well as
 * the result holders those listeners and the pollers hand their output to.
 */
@SourceDebugExtension({"SMAP\nScanViewModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ScanViewModel.kt\ncom/folderv/file/fragment/x/ScanViewModel\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n+ 4 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n*L\n1#1,1695:1\n1915#2,2:1696\n231#2,2:1698\n1033#2,2:1700\n1512#2:1706\n1538#2,3:1707\n1541#2,3:1717\n11705#3:1702\n12052#3,3:1703\n383#4,7:1710\n*S KotlinDebug\n*F\n+ 1 ScanViewModel.kt\ncom/folderv/file/fragment/x/ScanViewModel\n*L\n1561#1:1696,2\n345#1:1698,2\n369#1:1700,2\n1635#1:1706\n1635#1:1707,3\n1635#1:1717,3\n1610#1:1702\n1610#1:1703,3\n1635#1:1710,7\n*E\n"})
public final class ScanViewModel extends app.filebrowser2.StorageViewModel {
    // Every Log call in this class uses this tag.
    @NotNull
    public static final String TAG = "ScanViewModel";

    // A singleton that carries no state. It is built with the int constructor, whose argument is
    // ignored.
    @NotNull
    public static final Companion Companion = new Companion(0);

    // The path scan that startPathScan started most recently. A new scan replaces it, and OooOoo0
    // cancels it.
    @Nullable
    public CancelClickListener scanTask;

    // Filled by the rule scan and emptied by scanDocument before each new walk, so it only ever
    // holds matches from one walk.
    public final Map<CleanRule, Collection<FastDocVisit.DocFileInfo>> matchedFiles = Oooo00o_2.OooO00o();

    // The same map under the name the rule scan (RuleScanListener) fills it by: each matched rule
    // with the docs it matched.
    public final Map<CleanRule, Collection<FastDocVisit.DocFileInfo>> ruleDocMap = matchedFiles;

    @NotNull
    public final OoooOo0_2<IFilesList> filesResult = new OoooOo0_2<>(0);

    // Gets obb per-package pie data from two places: scanAppDirs(false) and pollObbStatus.
    @NotNull
    public final OoooOo0_2<PackagesData> obbPie = new OoooOo0_2<>(0);

    // Gets /data/data pie data, and only from pollDataStatus.
    @NotNull
    public final OoooOo0_2<PackagesData> dataPie = new OoooOo0_2<>(0);
    // Gets Android/data pie data from both scanAppDirs(true) and pollAppStatus. Whichever of them
    // finishes last decides what the holder keeps.
    @NotNull
    public final OoooOo0_2<PackagesData> androidDataPie = new OoooOo0_2<>(0);
    // The same Android/data pie under the name the rule scan posts it by.
    @NotNull
    public final OoooOo0_2<PackagesData> dataPackagesLive = androidDataPie;
    // The rule scan's results for Android/data: the per-package cache list, and the folders of
    // files the clean rules matched. ruleFilesLive holds rule-matched folders found before, which
    // the rule scan adds to its own.
    @NotNull
    public final OoooOo0_2<IFilesList> dataCacheLive = new OoooOo0_2<>(0);
    @NotNull
    public final OoooOo0_2<IFilesList> dataFilesLive = new OoooOo0_2<>(0);
    @NotNull
    public final OoooOo0_2<IFilesList> ruleFilesLive = new OoooOo0_2<>(0);
    // Whether a document walk's rule matches are turned into the rule-matched list
    // (dataFilesLive) when it ends.
    public boolean scanning;
    // pollAppStatus hands every progress ScanResult and the final one to this holder, in the order
    // they arrive.
    @NotNull
    public final OoooOo0_2<ScanResult> scanResult = new OoooOo0_2<>(0);
    // pollObbStatus hands its obb results here, progress results and the final one alike.
    @NotNull
    public final OoooOo0_2<ScanResult> obbResult = new OoooOo0_2<>(0);
    // pollDataStatus hands its /data/data results here, progress results and the final one alike.
    @NotNull
    public final OoooOo0_2<ScanResult> dataResult = new OoooOo0_2<>(0);
    // scanAppDirs(true) hands androidDataItem to this holder once it has refreshed it, and only
    // when the item is not null.
    @NotNull
    public final OoooOo0_2<AppDirItem> androidDataLive = new OoooOo0_2<>(0);
    @NotNull
    public final OoooOo0_2<AppDirItem> androidObbLive = new OoooOo0_2<>(0);
    // Receives the app list that AppScanner.scanApps returns at the start of every Android/data
    // scan, before any folder is walked.
    @NotNull
    public OoooOo0_2<List<AppScanner.AppInfo>> dataApps = new OoooOo0_2<>(0);

    @NotNull
    public OoooOo0_2<List<AppScanner.AppInfo>> obbApps = new OoooOo0_2<>(0);

    // rescan(true) sets this to null. scanAppDirs refreshes it and hands it out only when
    // something has set it again in the meantime.
    @Nullable
    public AppDirItem androidDataItem;

    @Nullable
    public AppDirItem androidObbItem;
    // Static, so every instance shares it. Path scans, polls, URI walks and grouping all run one
    // at a time on this single thread, and a poll that keeps sleeping holds back every job queued
    // after it.
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    // Set by walkUris when the queued walk begins. Both scanDocument and OooOoo0 cancel it. Walks
    // started through visitUris are never stored here, so neither method can cancel them.
    @Nullable
    public FastDocVisit docVisit;
    // Only scanData and scanObb read these two flags. When a flag is set, that method returns
    // before logging.
    public boolean dataScanned;
    public boolean obbScanned;

    // Package name to size. scanAppDirs(true) reads it to build the pie, and rescan(true) clears
    // it. When it is empty, no pie is produced.
    public final Map<String, Long> dataSizes = Oooo00o_2.OooO00o();

    public final Map<String, Long> obbSizes = Oooo00o_2.OooO00o();

    // Single adds and clears are synchronized, and scanAppDirs holds the list's lock while it
    // iterates the list.
    public final List<DirectoryStats> dataDirInfos = Collections.synchronizedList(new ArrayList<>());

    // Follows the same locking rules as dataDirInfos, on the obb side. scanAppDirs(false) sums it
    // and rescan(false) clears it.
    public final List<DirectoryStats> obbDirInfos = Collections.synchronizedList(new ArrayList<>());

    // groupByFolder hands its per-folder size list to this holder.
    @NotNull
    public final OoooOo0_2<IFilesList> rootFiles = new OoooOo0_2<>(0);
    // Per instance, and used only by rescan. Because it is single-threaded, a data rescan and an
    // obb rescan never overlap. OooOoo0 shuts it down, and after that no more rescans can be
    // queued.
    public final ExecutorService singleExecutor = Executors.newSingleThreadExecutor();

    // A size paired with the documents that make it up. Two instances are equal when both the size
    // and the collection are equal.
    public static final class MatchedFiles {
        public long size;

        @NotNull
        public Collection<FastDocVisit.DocFileInfo> collection;

        /**
         * Bit 1 of i keeps the current size and bit 2 keeps the current collection; a caller's
         * value is used for any bit that is clear. For example, i = 2 uses the given size and
         * keeps this collection.
         */
        public static MatchedFiles copy$default(MatchedFiles matchedFiles, long size, Collection collection, int i, Object obj) {
            if ((i & 1) != 0) {
                size = matchedFiles.size;
            }
            if ((i & 2) != 0) {
                collection = matchedFiles.collection;
            }
            return matchedFiles.copy(size, collection);
        }

        public final long getSize() {
            return this.size;
        }

        @NotNull
        public final Collection<FastDocVisit.DocFileInfo> getCollection() {
            return this.collection;
        }

        @NotNull
        public final MatchedFiles copy(long size, @NotNull Collection<FastDocVisit.DocFileInfo> collection) {
            Intrinsics.checkNotNullParameter(collection, "collection");
            return new MatchedFiles(size, collection);
        }

        /**
         * Returns the same value as getSize.
         */
        public final long getSizeValue() {
            return this.size;
        }

        /**
         * Returns the same collection as getCollection, not a copy.
         */
        @NotNull
        public final Collection<FastDocVisit.DocFileInfo> getCollectionValue() {
            return this.collection;
        }

        public final void setCollection(@NotNull Collection<FastDocVisit.DocFileInfo> collection) {
            Intrinsics.checkNotNullParameter(collection, "<set-?>");
            this.collection = collection;
        }

        public final void setSize(long size) {
            this.size = size;
        }

        /**
         * The collection is compared with Intrinsics.areEqual, so the result depends on that
         * collection's own equals.
         */
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if ((other instanceof MatchedFiles)) {
                MatchedFiles matchedFiles = (MatchedFiles) other;
                return this.size == matchedFiles.size && Intrinsics.areEqual(this.collection, matchedFiles.collection);
            }
            return false;
        }

        public int hashCode() {
            // Computed as 31 times the size's hash plus the collection's hash. The result changes
            // whenever either field is set, so an instance used as a map key must not be changed
            // while it is in the map.
            return (Long.hashCode(this.size) * 31) + this.collection.hashCode();
        }

        @NotNull
        public String toString() {
            return "MatchedFiles(size=" + this.size + ", collection=" + this.collection + ')';
        }

        /**
         * A null collection fails at checkNotNullParameter before any field is assigned.
         */
        public MatchedFiles(long size, @NotNull Collection<FastDocVisit.DocFileInfo> collection) {
            Intrinsics.checkNotNullParameter(collection, "collection");
            this.size = size;
            this.collection = collection;
        }
    }

    public interface OnFinishedListener {
        void onFinish(@NotNull String str);
    }

    // Pie-chart input for one root: the document id or path scanned, the folder totals, and the
    // slices. Every field may be null, and equals and hashCode handle null.
    public static final class PackagesData {

        @Nullable
        public String docId;

        @Nullable
        public DirectoryStats dirInfo;

        @Nullable
        public PieData pieData;

        /**
         * Passes mask 7, which sets all three bits, so all three fields start out null.
         */
        public PackagesData() {
            this(null, null, null, 7, null);
        }

        /**
         * Bits 1, 2 and 4 of i keep the current docId, dirInfo and pieData respectively. For
         * example, i = 5 keeps docId and pieData and takes the given dirInfo.
         */
        public static PackagesData copy$default(PackagesData packagesData, String str, DirectoryStats directoryStats, PieData pieData, int i, Object obj) {
            if ((i & 1) != 0) {
                str = packagesData.docId;
            }
            if ((i & 2) != 0) {
                directoryStats = packagesData.dirInfo;
            }
            if ((i & 4) != 0) {
                pieData = packagesData.pieData;
            }
            return packagesData.copy(str, directoryStats, pieData);
        }

        public final void setDirInfo(@Nullable DirectoryStats directoryStats) {
            this.dirInfo = directoryStats;
        }

        @Nullable
        public final String getDocId() {
            return this.docId;
        }

        @Nullable
        public final DirectoryStats getDirInfo() {
            return this.dirInfo;
        }

        @Nullable
        public final PieData getPieData() {
            return this.pieData;
        }

        @NotNull
        public final PackagesData copy(@Nullable String str, @Nullable DirectoryStats directoryStats, @Nullable PieData pieData) {
            return new PackagesData(str, directoryStats, pieData);
        }

        /**
         * Returns the same field as getDirInfo. The two getters below likewise match getDocId and
         * getPieData.
         */
        @Nullable
        public final DirectoryStats getDirInfoValue() {
            return this.dirInfo;
        }

        @Nullable
        public final String getDocIdValue() {
            return this.docId;
        }

        @Nullable
        public final PieData getPieDataValue() {
            return this.pieData;
        }

        public final void setDocId(@Nullable String str) {
            this.docId = str;
        }

        public final void setPieData(@Nullable PieData pieData) {
            this.pieData = pieData;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if ((other instanceof PackagesData)) {
                PackagesData packagesData = (PackagesData) other;
                return Intrinsics.areEqual(this.docId, packagesData.docId) && Intrinsics.areEqual(this.dirInfo, packagesData.dirInfo) && Intrinsics.areEqual(this.pieData, packagesData.pieData);
            }
            return false;
        }

        /**
         * Each null field counts as 0. With only docId set to a string hashing to h, the result is
         * h * 31 * 31.
         */
        public int hashCode() {
            String str = this.docId;
            int hashCode = str == null ? 0 : str.hashCode();
            DirectoryStats directoryStats = this.dirInfo;
            int hashCode2 = directoryStats == null ? 0 : directoryStats.hashCode();
            PieData pieData = this.pieData;
            return (((hashCode * 31) + hashCode2) * 31) + (pieData != null ? pieData.hashCode() : 0);
        }

        @NotNull
        public String toString() {
            return "PackagesData(docId=" + this.docId + ", dirInfo=" + this.dirInfo + ", pieData=" + this.pieData + ')';
        }

        public PackagesData(@Nullable String str, @Nullable DirectoryStats directoryStats, @Nullable PieData pieData) {
            this.docId = str;
            this.dirInfo = directoryStats;
            this.pieData = pieData;
        }

        /**
         * For each of bits 1, 2 and 4 that is set in i, the matching argument is replaced by null.
         * The default constructor calls this with 7, which replaces all three.
         */
        public PackagesData(String str, DirectoryStats directoryStats, PieData pieData, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : directoryStats, (i & 4) != 0 ? null : pieData);
        }
    }

    // None of the three constructors does any work. They differ only in their parameter lists.
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion(int i) {
        }
    }

    // Static accessors that expose the model's fields to code outside the instance.
    // accessSetObbItem and accessSetDataItem write to the items; all the others return live
    // references, not copies.
    public static final void accessSetObbItem(ScanViewModel model, AppDirItem item) {
        model.androidObbItem = item;
    }

    public static final Map accessObbSizes(ScanViewModel model) {
        return model.obbSizes;
    }

    public static final Map accessMatchedFiles(ScanViewModel model) {
        return model.matchedFiles;
    }

    // Returns the same map object as accessMatchedFiles, because ruleDocMap and matchedFiles refer
    // to one map.
    public static final Map access$getRuleDocMap$p(ScanViewModel model) {
        return model.ruleDocMap;
    }

    public static final void accessSetDataItem(ScanViewModel model, AppDirItem item) {
        model.androidDataItem = item;
    }

    public static final Map accessDataSizes(ScanViewModel model) {
        return model.dataSizes;
    }

    public static final List accessObbDirInfos(ScanViewModel model) {
        return model.obbDirInfos;
    }

    public static final List accessDataDirInfos(ScanViewModel model) {
        return model.dataDirInfos;
    }

    public static final AppDirItem accessDataItem(ScanViewModel model) {
        return model.androidDataItem;
    }

    public static final AppDirItem accessObbItem(ScanViewModel model) {
        return model.androidObbItem;
    }

    // Each accessor from here down repeats one of the accessors above: getPkgDataSize33Map and
    // accessDataSizes return dataSizes, getAndroidObbItem and accessObbItem return androidObbItem,
    // and so on.
    public static final Map getPkgDataSize33Map(ScanViewModel model) {
        return model.dataSizes;
    }

    public static final Map getPkgObbSize33Map(ScanViewModel model) {
        return model.obbSizes;
    }

    public static final AppDirItem getAndroidDataItem(ScanViewModel model) {
        return model.androidDataItem;
    }

    public static final AppDirItem getAndroidObbItem(ScanViewModel model) {
        return model.androidObbItem;
    }

    public static final List getDataDirInfos(ScanViewModel model) {
        return model.dataDirInfos;
    }

    public static final List getObbDirInfos(ScanViewModel model) {
        return model.obbDirInfos;
    }

    // Runs the superclass's version first, then stops this model's work.
    @Override
    public void OooOoo0() {
        super.OooOoo0();
        // The field is copied into a local before the null check, so the walk that gets cancelled
        // is the one the check saw.
        FastDocVisit visit = docVisit;
        if (visit != null) {
            visit.cancel();
        }
        CancelClickListener task = scanTask;
        if (task != null) {
            task.cancel();
        }
        // shutdown lets a rescan that is already queued finish, but refuses new ones. The static
        // executor is left running because other instances share it.
        this.singleExecutor.shutdown();
        // ScanCache is cleared for the whole process, not only for this instance.
        ScanCache.clear();
    }

    // z selects Android/data when true and Android/obb when false. State for that side is cleared
    // on the calling thread before the scan is queued, so the scan always starts from empty lists.
    @RequiresApi(33)
    public final void rescan(final boolean z) {
        if (z) {
            this.dataSizes.clear();
            this.dataDirInfos.clear();
            this.androidDataItem = null;
        } else {
            this.obbSizes.clear();
            this.obbDirInfos.clear();
            this.androidObbItem = null;
        }
        // A scan queued after an earlier one waits until the earlier one has finished, because
        // singleExecutor has only one thread.
        this.singleExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                ScanViewModel.scanAppDirs(z, ScanViewModel.this);
            }
        });
    }

    // Runs on singleExecutor. It lists the apps, walks each accessible app folder in turn,
    // refreshes the folder item, sums the per-folder statistics and builds a pie from the size
    // map, so the size map and the folder list must be filled by the walks before this point.
    public static final void scanAppDirs(final boolean z, final ScanViewModel scanViewModel) {
        vFISHv context = vFISHv.getInstance();
        PackagesData packagesData = new PackagesData(null, null, null, 7, null);
        // The pie record carries the root document id of the side being scanned, either
        // Android/data or Android/obb.
        packagesData.setDocId(z ? "primary:Android/data" : "primary:Android/obb");
        String str = z ? "primary:Android/data" : "primary:Android/obb";
        String appsPath = z ? FileUtil.getAndroidDataPath(context) : FileUtil.getAndroidObbPath(context);
        // The path is normalized only when it is present; when no path is found, null is passed to
        // scanApps.
        String rootPath = appsPath != null ? FileUtil.normalizePath(appsPath) : appsPath;
        AppScanner appScanner = AppScanner.INSTANCE;
        Intrinsics.checkNotNull(context);
        // The list of every app is handed out first, so the app list is available while the walks
        // are still running.
        final List apps = AppScanner.scanApps(appScanner, context, z, rootPath, false, 8, null);
        Map<String, Long> sizes;
        if (z) {
            sizes = scanViewModel.dataSizes;
        } else {
            sizes = scanViewModel.obbSizes;
        }
        if (z) {
            scanViewModel.dataApps.OooOOO(apps);
        } else {
            scanViewModel.obbApps.OooOOO(apps);
        }
        for (AppScanner.AppInfo appInfo : (List<AppScanner.AppInfo>) apps) {
            // The tree URI is built for every app, accessible or not, and the result is discarded.
            // Only accessible apps are walked.
            String str2 = str + "/" + appInfo.packageName;
            DocumentVM.FILE_OPS.buildTreeUri(str2, true);
            if (appInfo.accessible) {
                // Passing a null executor makes walkAppFolder run the walker on this thread, so
                // each app folder is finished before the next one begins and all of them are
                // finished before the totals below are added up.
                scanViewModel.walkAppFolder(context, appInfo, z, scanViewModel.createWalkListener(appInfo, z), null);
            }
        }
        // The item is refreshed before it is handed out, so the refreshed state is what gets
        // handed out.
        if (z) {
            AppDirItem appDirItem = scanViewModel.androidDataItem;
            if (appDirItem != null) {
                AppDirItem.refresh(appDirItem, 0, 1, null);
                scanViewModel.androidDataLive.OooOOO(appDirItem);
            }
        } else {
            AppDirItem appDirItem2 = scanViewModel.androidObbItem;
            if (appDirItem2 != null) {
                AppDirItem.refresh(appDirItem2, 0, 1, null);
                scanViewModel.androidObbLive.OooOOO(appDirItem2);
            }
        }
        // Counts and sizes are added up, while lastModified keeps the maximum. For example,
        // folders with totals 100 and 50 that were last changed at 7 and 9 give a total of 150,
        // changed at 9.
        long dirCount = 0;
        long fileCount = 0;
        long otherCount = 0;
        long totalSize = 0;
        long lastModified = 0;
        List<DirectoryStats> dirInfos = z ? scanViewModel.dataDirInfos : scanViewModel.obbDirInfos;
        // The loop holds the synchronized list's lock, as iterating such a list requires, so adds
        // or clears from other threads wait until the sum is done.
        synchronized (dirInfos) {
            for (DirectoryStats directoryStats : dirInfos) {
                dirCount += directoryStats.dirCount;
                fileCount += directoryStats.fileCount;
                otherCount += directoryStats.otherCount;
                totalSize += directoryStats.totalSize;
                long modified = directoryStats.lastModified;
                if (modified > lastModified) {
                    lastModified = modified;
                }
            }
        }
        // The totals count as complete here because every walk above ran synchronously before this
        // point.
        DirectoryStats directoryStats2 = new DirectoryStats(dirCount, fileCount, otherCount, totalSize, lastModified, 0L, true, null);
        directoryStats2.complete = true;
        packagesData.setDirInfo(directoryStats2);
        Intrinsics.checkNotNull(sizes);
        // If no sizes were recorded, the method returns without handing out anything, so the
        // folder totals built above are not delivered either.
        if (sizes.isEmpty()) {
            return;
        }
        ArrayList<Integer> arrayList = new ArrayList<>();
        ArrayList<PieEntry> arrayList2 = new ArrayList<>();
        // Every slice is computed as a share of this sum. If all sizes are 0, each share is 0/0,
        // which is NaN; NaN fails the threshold test, so no slice is added, rest stays 0, and the
        // pie has no entries.
        long total = CollectionsKt.sumOfLong((Iterable) sizes.values());
        ArrayList<Integer> palette = app.support5.ChartColors.getChartColors();
        int i = 0;
        long rest = total;
        for (Map.Entry<String, Long> entry : sizes.entrySet()) {
            String str3 = entry.getKey();
            // Package names are replaced by app labels. A package missing from the app list
            // throws, the exception is printed, and the slice keeps the package name as its label.
            try {
                AppScanner.AppInfo match = null;
                for (AppScanner.AppInfo appInfo : (List<AppScanner.AppInfo>) apps) {
                    if (Intrinsics.areEqual(appInfo.packageName, str3)) {
                        match = appInfo;
                        break;
                    }
                }
                if (match == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                str3 = match.label;
            } catch (Exception e) {
                e.printStackTrace();
            }
            Long value = entry.getValue();
            Intrinsics.checkNotNull(value);
            // Worked example with sizes a=60, b=39, c=1 and a total of 100: a and b become slices
            // of 60% and 39%, c is below 1.2% and stays in rest, and rest ends at 100 - 60 - 39 =
            // 1.
            float percent = value.longValue() * 100.0f / total;
            // Small slices stay in the remainder shown as "Other"
            if (percent >= 1.2d) {
                rest -= value;
                arrayList2.add(new PieEntry(percent, LabelUtil.toLabel(str3)));
                int color;
                // The colour index only advances for slices that are added. The first slices take
                // palette colours in order; once the palette runs out, each further slice takes a
                // colour from o0OO0o0.OooO0O0_2.OooO0o.
                if (i < palette.size()) {
                    Integer fromPalette = palette.get(i);
                    Intrinsics.checkNotNullExpressionValue(fromPalette, "get(...)");
                    color = fromPalette.intValue();
                } else {
                    color = o0OO0o0.OooO0O0_2.OooO0o(RANDOM);
                }
                arrayList.add(Integer.valueOf(color));
                i++;
            }
        }
        if (arrayList2.size() > 1) {
            CollectionsKt.sortWith(arrayList2, new PieEntryValueComparator<>(0));
        }
        // The Other slice is added after sorting, so it is always last and uses the gray resource
        // colour. In the example above it becomes a slice of 1%.
        if (rest > 0) {
            arrayList2.add(new PieEntry(rest * 100.0f / total, "Other"));
            arrayList.add(Integer.valueOf(ContextCompat.getColor(context, com.tellevo.file.R.color.gray)));
        }
        // The data side hands the pie to androidDataPie, not to dataPie, which is kept for
        // /data/data.
        packagesData.setPieData(scanViewModel.buildPieData(arrayList2, arrayList));
        if (z) {
            scanViewModel.androidDataPie.OooOOO(packagesData);
        } else {
            scanViewModel.obbPie.OooOOO(packagesData);
        }
    }

    // Walks one app's folder under Android/data (z true) or Android/obb through the document tree.
    // When an executor is given, the walk is queued on it and the method returns at once;
    // otherwise it runs to the end before returning.
    @RequiresApi(30)
    public final void walkAppFolder(@NotNull Context ctx, @NotNull AppScanner.AppInfo appItem, boolean z, @NotNull FastDocVisit.WalkListener listener, @Nullable ExecutorService executorService) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(appItem, "appItem");
        Intrinsics.checkNotNullParameter(listener, "listener");
        String str = (z ? "primary:Android/data" : "primary:Android/obb") + "/" + appItem.packageName;
        // The child-documents URI uses the same document id both as the tree and as the parent, so
        // the walk starts inside the app folder itself.
        List uris = CollectionsKt.listOf(DocumentsContract.buildChildDocumentsUriUsingTree(DocumentVM.FILE_OPS.buildTreeUri(str, true), str));
        DocTreeWalker walker = new DocTreeWalker(ctx, uris, listener);
        if (executorService != null) {
            executorService.execute(walker);
            return;
        }
        walker.run();
    }

    // Runs the rule scan over one document tree. The walk runs on the static executor, and
    // RuleScanListener receives the id, the pie record, this model and a timer created here.
    @RequiresApi(21)
    public final void scanDocument(@NotNull String docId) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        vFISHv context = vFISHv.getInstance();
        // The palette is fetched and the result is thrown away.
        app.support5.ChartColors.getChartColors();
        ooOO_2.OooO0oO_2 timer = new ooOO_2.OooO0oO_2(0);
        Uri buildChildDocumentsUriUsingTree = DocumentsContract.buildChildDocumentsUriUsingTree(DocumentVM.FILE_OPS.buildTreeUri(docId, true), docId);
        PackagesData packagesData = new PackagesData(null, null, null, 7, null);
        packagesData.setDocId(docId);
        // An earlier walk is cancelled and its matches dropped before the new walk is queued, so
        // results from the two walks never mix.
        FastDocVisit previous = this.docVisit;
        if (previous != null) {
            previous.cancel();
        }
        this.matchedFiles.clear();
        Intrinsics.checkNotNull(context);
        // docVisit still points to the cancelled walk until the queued job reaches walkUris and
        // replaces it.
        walkUriList(context, CollectionsKt.listOf(buildChildDocumentsUriUsingTree), new RuleScanListener(timer, packagesData, this, context, docId));
    }

    // The field is replaced, not updated. Anyone still holding the old holder will not see later
    // scans.
    public final void setObbApps(@NotNull OoooOo0_2<List<AppScanner.AppInfo>> liveData) {
        Intrinsics.checkNotNullParameter(liveData, "<set-?>");
        this.obbApps = liveData;
    }

    @NotNull
    public final OoooOo0_2<List<AppScanner.AppInfo>> getObbApps() {
        return this.obbApps;
    }

    public final void setDataApps(@NotNull OoooOo0_2<List<AppScanner.AppInfo>> liveData) {
        Intrinsics.checkNotNullParameter(liveData, "<set-?>");
        this.dataApps = liveData;
    }

    @NotNull
    public final OoooOo0_2<List<AppScanner.AppInfo>> getDataApps() {
        return this.dataApps;
    }

    @NotNull
    public final OoooOo0_2<AppDirItem> getAndroidDataLive() {
        return this.androidDataLive;
    }

    @NotNull
    public final OoooOo0_2<AppDirItem> getAndroidObbLive() {
        return this.androidObbLive;
    }

    // Always returns false. It logs a warning only when obbScanned is not set.
    public final boolean scanObb() {
        if (this.obbScanned) {
            return false;
        }
        Log.w(TAG, "scan Android obb...");
        return false;
    }

    // Each call creates a new ScanWalkListener tied to one app and one side, holding a reference
    // to this model.
    @RequiresApi(30)
    @NotNull
    public final FastDocVisit.WalkListener createWalkListener(@NotNull AppScanner.AppInfo app, boolean z) {
        Intrinsics.checkNotNullParameter(app, "app");
        return new ScanWalkListener(app, z, this);
    }

    // Each direct child becomes its own entry when useChildListing is on; otherwise the single
    // path is the only entry. A null listing, like an empty directory, gives an empty
    // list.
    public static final void startPathScan(ScanViewModel scanViewModel, String str, CancelClickListener.Callback callback) {
        // The elapsed time in the log is measured from here until start(true) returns.
        long currentTimeMillis = System.currentTimeMillis();
        CancelClickListener task;
        if (FeatureFlags.useChildListing()) {
            File[] listFilesOfFile = BaseFileUtil.listFilesOfFile(new File(str));
            if (listFilesOfFile == null) {
                listFilesOfFile = new File[0];
            }
            ArrayList<String> arrayList = new ArrayList<>(listFilesOfFile.length);
            for (File file : listFilesOfFile) {
                arrayList.add(file.getAbsolutePath());
            }
            task = new CancelClickListener(arrayList, null, true, true);
        } else {
            task = new CancelClickListener(CollectionsKt.listOf(str), null, false, true);
        }
        // The task is stored before it starts, so OooOoo0 can cancel it even while start is still
        // running.
        scanViewModel.scanTask = task;
        task.callback = callback;
        task.start(true);
        Log.i(TAG, "AD: " + str + "  " + (System.currentTimeMillis() - currentTimeMillis));
    }

    // Always returns false. It logs a warning only when dataScanned is not set.
    public final boolean scanData() {
        if (this.dataScanned) {
            return false;
        }
        Log.w(TAG, "scan Android data...");
        return false;
    }

    // Only queues the path scan when there is read permission, ActivityUtil.isSupported is true,
    // and the path exists. In every other case it returns without doing anything, and the callback
    // is never handed to a task.
    public final void scanPath(@NotNull final String dataPath, @Nullable final CancelClickListener.Callback callback) {
        Intrinsics.checkNotNullParameter(dataPath, "dataPath");
        vFISHv context = vFISHv.getInstance();
        if (BaseFileUtil.hasReadStoragePermission(context) && ActivityUtil.isSupported() && BaseFileUtil.fileExists(dataPath)) {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    ScanViewModel.startPathScan(ScanViewModel.this, dataPath, callback);
                }
            });
        }
    }

    public final void setScanTask(@Nullable CancelClickListener task) {
        this.scanTask = task;
    }

    @Nullable
    public final FastDocVisit getDocVisit() {
        return this.docVisit;
    }

    public final void setDocVisit(@Nullable FastDocVisit fastDocVisit) {
        this.docVisit = fastDocVisit;
    }

    @Nullable
    public final CancelClickListener getScanTask() {
        return this.scanTask;
    }

    // Queues pollAppStatus on the static executor. The job does not start until every job queued
    // before it has finished, and while it polls it holds back every job queued after it.
    @RequiresApi(19)
    public final void pollAppTask(@NotNull final JsonServerFile jsFile, @NotNull final List<? extends WallpaperAppInfo> pkgs, @NotNull final CancellationSignal cancellationSignal) {
        Intrinsics.checkNotNullParameter(jsFile, "jsFile");
        Intrinsics.checkNotNullParameter(pkgs, "pkgs");
        Intrinsics.checkNotNullParameter(cancellationSignal, "cancellationSignal");
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                ScanViewModel.pollAppStatus(jsFile, cancellationSignal, ScanViewModel.this, pkgs);
            }
        });
    }

    @NotNull
    public final OoooOo0_2<ScanResult> getDataResult() {
        return this.dataResult;
    }

    @NotNull
    public final OoooOo0_2<ScanResult> getScanResult() {
        return this.scanResult;
    }

    // Queues pollDataStatus on the static executor, with the same ordering as the other pollers.
    @RequiresApi(19)
    public final void pollDataTask(@NotNull final JsonServerFile jsFile, @NotNull final List<? extends WallpaperAppInfo> pkgs, @NotNull final CancellationSignal cancellationSignal) {
        Intrinsics.checkNotNullParameter(jsFile, "jsFile");
        Intrinsics.checkNotNullParameter(pkgs, "pkgs");
        Intrinsics.checkNotNullParameter(cancellationSignal, "cancellationSignal");
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                ScanViewModel.pollDataStatus(jsFile, cancellationSignal, ScanViewModel.this, pkgs);
            }
        });
    }

    @NotNull
    public final OoooOo0_2<ScanResult> getObbResult() {
        return this.obbResult;
    }

    // Queues pollObbStatus on the static executor, with the same ordering as the other pollers.
    @RequiresApi(19)
    public final void pollObbTask(@NotNull final JsonServerFile jsFile, @NotNull final List<? extends WallpaperAppInfo> pkgs, @NotNull final CancellationSignal cancellationSignal) {
        Intrinsics.checkNotNullParameter(jsFile, "jsFile");
        Intrinsics.checkNotNullParameter(pkgs, "pkgs");
        Intrinsics.checkNotNullParameter(cancellationSignal, "cancellationSignal");
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                ScanViewModel.pollObbStatus(jsFile, cancellationSignal, ScanViewModel.this, pkgs);
            }
        });
    }

    @NotNull
    public final OoooOo0_2<PackagesData> getObbPie() {
        return this.obbPie;
    }

    @NotNull
    public final OoooOo0_2<PackagesData> getDataPie() {
        return this.dataPie;
    }

    @NotNull
    public final OoooOo0_2<IFilesList> getFilesResult() {
        return this.filesResult;
    }

    // The walk is set up inside the queued job, so docVisit changes only once the job runs, not
    // when this method returns.
    public final void walkUriList(@NotNull final Context context, @NotNull final List<? extends Uri> uris, @NotNull final FastDocVisit.WalkListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uris, "uris");
        Intrinsics.checkNotNullParameter(listener, "listener");
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                ScanViewModel.walkUris(ScanViewModel.this, context, uris, listener);
            }
        });
    }

    @NotNull
    public final OoooOo0_2<IFilesList> getRootFiles() {
        return this.rootFiles;
    }

    // The listing happens in groupByFolder on the static executor, after every job queued before
    // it.
    public final void groupPathByFolder(@NotNull final String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                ScanViewModel.groupByFolder(path, ScanViewModel.this);
            }
        });
    }

    // Lists the files under a root, groups them by a key taken from each file's path below that
    // root, and adds up the sizes in each group into a Folder list with a total. Every item's path
    // must start with the root, because the root's length is cut off the front of it.
    public static final void groupByFolder(String str, ScanViewModel scanViewModel) {
        List<IFileItem> files = FileLister.INSTANCE.listFiles(str, false);
        HashMap hashMap = new HashMap();
        Iterable<IFileItem> iterable = files;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (IFileItem iFileItem : iterable) {
            String str2 = iFileItem.path;
            Intrinsics.checkNotNull(str2);
            // The first str.length() characters are removed. For root /sdcard and item path
            // /sdcard/DCIM/a.jpg, this leaves /DCIM/a.jpg before the slashes are trimmed.
            String substring = str2.substring(str.length());
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            String str3 = FileUtil.trimSlashes(substring);
            Intrinsics.checkNotNull(str3);
            // Keep only the first path segment below the root
            if (OoooO0_2.o00OO0O(str3, "/", false, 2, null)) {
                str3 = str3.substring(0, OoooO0_2.o00OOooo(str3, "/", 0, false, 6, null));
                Intrinsics.checkNotNullExpressionValue(str3, "substring(...)");
            }
            // Items with the same key go into one list, and the LinkedHashMap keeps those lists in
            // the order each key was first seen.
            Object obj = linkedHashMap.get(str3);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(str3, obj);
            }
            ((List) obj).add(iFileItem);
        }
        for (Object entryObj : linkedHashMap.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObj;
            String str4 = (String) entry.getKey();
            List list = (List) entry.getValue();
            IFileItem iFileItem2 = new IFileItem();
            long sum = 0;
            // For example, two files of 10 and 5 bytes under the same key give a group size of 15.
            for (IFileItem iFileItem : (List<IFileItem>) list) {
                sum += iFileItem.size;
            }
            iFileItem2.size = sum;
            hashMap.put(str4, iFileItem2);
        }
        ArrayList<Folder> arrayList = new ArrayList<>();
        long total = 0;
        // The folders follow hashMap's iteration order, which HashMap does not define, so the
        // order of the list is not the order in which files were listed.
        for (Object key : hashMap.keySet()) {
            String str6 = (String) key;
            Folder folder = new Folder();
            IFileItem iFileItem3 = (IFileItem) hashMap.get(str6);
            long folderSize;
            if (iFileItem3 != null) {
                folderSize = iFileItem3.size;
            } else {
                folderSize = 0;
            }
            folder.setName(str6);
            folder.setSize(folderSize);
            total += folderSize;
            arrayList.add(folder);
        }
        IFilesList iFilesList = new IFilesList();
        iFilesList.title = "# Root  " + str;
        // The subtitle is the formatted sum of every folder size, which is the size of every
        // listed file.
        iFilesList.subtitle = LabelUtil.toLabel(SizeFormatter.formatSize(total, 0, false, 3, null));
        iFilesList.folders = arrayList;
        scanViewModel.rootFiles.OooOOO(iFilesList);
    }

    // Asks the file server to walk Android/data on the static executor. The timeout is turned into
    // the cut-off used for recent files.
    @RequiresApi(19)
    public final void pollWithTimeout(@NotNull final JsonServerFile jsFile, @NotNull final List<? extends WallpaperAppInfo> pkgs, long timeoutSeconds, @NotNull final CancellationSignal cancellationSignal) {
        Intrinsics.checkNotNullParameter(jsFile, "jsFile");
        Intrinsics.checkNotNullParameter(pkgs, "pkgs");
        Intrinsics.checkNotNullParameter(cancellationSignal, "cancellationSignal");
        // For example, 60 seconds gives 60000 ms, and handleWalkResult later sets the cut-off to
        // the current time minus 60000.
        final long timeoutMillis = timeoutSeconds * 1000;
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                ScanViewModel.fetchFileList(jsFile, cancellationSignal, ScanViewModel.this, pkgs, timeoutMillis);
            }
        });
    }

    // Runs on the static executor. The walk gets that same executor, and this walk becomes the one
    // that scanDocument and OooOoo0 cancel.
    public static final void walkUris(ScanViewModel scanViewModel, Context context, List uris, FastDocVisit.WalkListener listener) {
        FastDocVisit fastDocVisit = new FastDocVisit(context, uris, listener, false, true);
        scanViewModel.docVisit = fastDocVisit;
        fastDocVisit.walk(executor, true);
    }

    // Works like walkUris but does not store the walk, so nothing in this class can cancel it.
    public static final void visitUris(Context context, List uris, FastDocVisit.WalkListener listener) {
        FastDocVisit fastDocVisit = new FastDocVisit(context, uris, listener, false, true);
        fastDocVisit.walk(executor, true);
    }

    // Forwards straight to visitUris.
    public static void startVisit(Context context, List uris, FastDocVisit.WalkListener listener) {
        visitUris(context, uris, listener);
    }

    // walkAsync receives the normalized Android/data path, a callback that goes to
    // handleWalkResult, and the cancellation signal.
    public static final void fetchFileList(JsonServerFile jsonServerFile, CancellationSignal cancellationSignal, ScanViewModel scanViewModel, List list, long timeoutMillis) {
        vFISHv context = vFISHv.getInstance();
        jsonServerFile.walkAsync(FileUtil.normalizePath(FileUtil.getAndroidDataPath(context)),
                walkResult -> handleWalkResult(scanViewModel, context, list, timeoutMillis, walkResult), cancellationSignal);
    }

    // Handles the file server's walk result: reports that the walk finished, hands over the total
    // size, finds the storage root, and passes everything to scanFileList.
    public static final void handleWalkResult(ScanViewModel scanViewModel, vFISHv context, List list, long timeoutMillis, WalkResult walkResult) {
        ScanMonitor.INSTANCE.onWalkFinished();
        long totalSize = walkResult.totalSize;
        // Goes to the totalSize holder that this class inherits, before the file list is analyzed.
        scanViewModel.totalSize.post(totalSize);
        List<FileInfo> apiFiles = walkResult.files;
        String packageName = context.getPackageName();
        File externalCacheDir = context.getExternalCacheDir();
        String absolutePath = externalCacheDir == null ? null : externalCacheDir.getAbsolutePath();
        String str;
        // Storage root is the part of the external cache path before the package name
        if (absolutePath != null) {
            Intrinsics.checkNotNull(packageName);
            if (OoooO0_2.o00OO0O(absolutePath, packageName, false, 2, null)) {
                str = absolutePath.substring(0, OoooO0_2.o00OOooo(absolutePath, packageName, 0, false, 6, null));
                Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
            } else {
                str = "";
            }
        } else {
            // When there is no external cache directory, or its path does not pass the
            // package-name check, the root is an empty string.
            str = "";
        }
        // The recent-file cut-off is worked out here, when the result arrives, not when the poll
        // was queued.
        scanViewModel.scanFileList(apiFiles, BaseFileUtil.listFilesByPath(str, false), list, System.currentTimeMillis() - timeoutMillis, str);
    }

    // Polls the file server's task for Android/data. Progress and the final ScanResult go to
    // scanResult, and the final result, once it is turned into pie data, goes to androidDataPie.
    // When the split id is null or empty, the method returns without polling.
    public static final void pollAppStatus(JsonServerFile jsonServerFile, CancellationSignal cancellationSignal, ScanViewModel scanViewModel, List list) {
        vFISHv context = vFISHv.getInstance();
        String rootPath = FileUtil.normalizePath(FileUtil.getAndroidDataPath(context));
        String splitInfo = jsonServerFile.getSplitInfo(rootPath);
        if (splitInfo != null && !TextUtils.isEmpty(splitInfo)) {
            OooO0o_2 gson = new OooO0o_2();
            ScanResult scanResult;
            // Poll the server task until it finishes, fails or is cancelled
            while (true) {
                // The loop ends on cancel, an empty status (after one queryTask), an error
                // status, an exception, or a final result. A final result that fails to parse
                // ends it with no result.
                scanResult = null;
                try {
                    if (cancellationSignal.isCanceled()) {
                        break;
                    }
                    // Each pass sleeps 333 ms before it asks, so the first status is read at least
                    // 333 ms after the method starts. An interrupt during the sleep is caught
                    // below and ends the loop.
                    Thread.sleep(333L);
                    String status = jsonServerFile.getTask(splitInfo);
                    if (TextUtils.isEmpty(status)) {
                        jsonServerFile.getTask(splitInfo);
                        break;
                    }
                    // A status that is not valid JSON throws here and ends the loop with no
                    // result.
                    JSONObject jSONObject = new JSONObject(status);
                    String optString = jSONObject.optString("task_status");
                    String optString2 = jSONObject.optString("msg");
                    // A status of r means the task is still running. The msg field, when present,
                    // holds a progress ScanResult.
                    if ("r".equals(optString)) {
                        // Intermediate result: post it and keep polling
                        if (!TextUtils.isEmpty(optString2)) {
                            try {
                                ScanResult progress = gson.OooOOO(optString2, new oO0OO.OooO00o_2<>(ScanResult.class));
                                if (progress != null) {
                                    scanViewModel.scanResult.OooOOO(progress);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        continue;
                    }
                    if ("error".equals(optString)) {
                        break;
                    }
                    // The final status is read as a TaskResponse, and its result is then read as a
                    // ScanResult. If either step fails, the result stays null.
                    TaskResponse taskResponse;
                    try {
                        taskResponse = gson.OooOOO(status, new oO0OO.OooO00o_2<>(TaskResponse.class));
                    } catch (Exception e) {
                        e.printStackTrace();
                        taskResponse = null;
                    }
                    try {
                        scanResult = gson.OooOOO(taskResponse != null ? taskResponse.result : null,
                                new oO0OO.OooO00o_2<>(ScanResult.class));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (scanResult == null) {
                        break;
                    }
                    scanViewModel.scanResult.OooOOO(scanResult);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
            // Pie data is built only for a final result with items, and only when there are apps
            // to name the slices. buildPackageData returns null when the progress total is 0 or
            // less, and then nothing is handed out.
            if (scanResult != null && !((Collection) scanResult.items).isEmpty() && !list.isEmpty()) {
                Intrinsics.checkNotNull(context);
                Intrinsics.checkNotNull(rootPath);
                PackagesData packagesData = scanViewModel.buildPackageData(scanResult, list, context, rootPath);
                if (packagesData != null) {
                    scanViewModel.androidDataPie.OooOOO(packagesData);
                }
            }
        }
    }

    // Works like pollAppStatus, for the Android/obb root. Results go to obbResult and the pie goes
    // to obbPie.
    public static final void pollObbStatus(JsonServerFile jsonServerFile, CancellationSignal cancellationSignal, ScanViewModel scanViewModel, List list) {
        vFISHv context = vFISHv.getInstance();
        String rootPath = FileUtil.normalizePath(FileUtil.getAndroidObbPath(context));
        String splitInfo = jsonServerFile.getSplitInfo(rootPath);
        if (splitInfo != null && !TextUtils.isEmpty(splitInfo)) {
            OooO0o_2 gson = new OooO0o_2();
            try {
                // Poll the server task until it finishes, fails or is cancelled
                while (true) {
                    ScanResult scanResult = null;
                    // Once the signal is cancelled, the pass skips straight to the final check
                    // with no result and returns.
                    if (!cancellationSignal.isCanceled()) {
                        Thread.sleep(333L);
                        String status = jsonServerFile.getTask(splitInfo);
                        // The task is asked once more, and this call then ends without a result.
                        if (TextUtils.isEmpty(status)) {
                            jsonServerFile.getTask(splitInfo);
                        } else {
                            JSONObject jSONObject = new JSONObject(status);
                            String optString = jSONObject.optString("task_status");
                            String optString2 = jSONObject.optString("msg");
                            if ("r".equals(optString)) {
                                // Intermediate result: post it and keep polling
                                if (!TextUtils.isEmpty(optString2)) {
                                    try {
                                        ScanResult progress = gson.OooOOO(optString2, new oO0OO.OooO00o_2<>(ScanResult.class));
                                        if (progress != null) {
                                            scanViewModel.obbResult.OooOOO(progress);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                continue;
                            }
                            // An error status leaves scanResult null, so the pass ends without
                            // handing out anything.
                            if (!"error".equals(optString)) {
                                TaskResponse taskResponse;
                                try {
                                    taskResponse = gson.OooOOO(status, new oO0OO.OooO00o_2<>(TaskResponse.class));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    taskResponse = null;
                                }
                                try {
                                    scanResult = gson.OooOOO(taskResponse != null ? taskResponse.result : null,
                                            new oO0OO.OooO00o_2<>(ScanResult.class));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // A final result that does not parse ends the call with no result.
                                if (scanResult != null) {
                                    scanViewModel.obbResult.OooOOO(scanResult);
                                }
                            }
                        }
                    }
                    // Reached after any pass that was not progress, so at most one final result is
                    // ever turned into pie data.
                    if (scanResult != null && !((Collection) scanResult.items).isEmpty() && !list.isEmpty()) {
                        Intrinsics.checkNotNull(context);
                        Intrinsics.checkNotNull(rootPath);
                        PackagesData packagesData = scanViewModel.buildPackageData(scanResult, list, context, rootPath);
                        if (packagesData != null) {
                            scanViewModel.obbPie.OooOOO(packagesData);
                        }
                    }
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Works like pollObbStatus for the fixed path /data/data. Results go to dataResult and the pie
    // goes to dataPie.
    public static final void pollDataStatus(JsonServerFile jsonServerFile, CancellationSignal cancellationSignal, ScanViewModel scanViewModel, List list) {
        vFISHv context = vFISHv.getInstance();
        String splitInfo = jsonServerFile.getSplitInfo("/data/data");
        if (splitInfo != null && !TextUtils.isEmpty(splitInfo)) {
            OooO0o_2 gson = new OooO0o_2();
            try {
                // Poll the server task until it finishes, fails or is cancelled
                while (true) {
                    // Anything other than progress ends the call after one pass.
                    ScanResult scanResult = null;
                    if (!cancellationSignal.isCanceled()) {
                        Thread.sleep(333L);
                        String status = jsonServerFile.getTask(splitInfo);
                        if (TextUtils.isEmpty(status)) {
                            jsonServerFile.getTask(splitInfo);
                        } else {
                            JSONObject jSONObject = new JSONObject(status);
                            String optString = jSONObject.optString("task_status");
                            String optString2 = jSONObject.optString("msg");
                            if ("r".equals(optString)) {
                                // Intermediate result: post it and keep polling
                                if (!TextUtils.isEmpty(optString2)) {
                                    try {
                                        ScanResult progress = gson.OooOOO(optString2, new oO0OO.OooO00o_2<>(ScanResult.class));
                                        if (progress != null) {
                                            scanViewModel.dataResult.OooOOO(progress);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                continue;
                            }
                            if (!"error".equals(optString)) {
                                TaskResponse taskResponse;
                                try {
                                    taskResponse = gson.OooOOO(status, new oO0OO.OooO00o_2<>(TaskResponse.class));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    taskResponse = null;
                                }
                                try {
                                    scanResult = gson.OooOOO(taskResponse != null ? taskResponse.result : null,
                                            new oO0OO.OooO00o_2<>(ScanResult.class));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (scanResult != null) {
                                    scanViewModel.dataResult.OooOOO(scanResult);
                                }
                            }
                        }
                    }
                    if (scanResult != null && !((Collection) scanResult.items).isEmpty() && !list.isEmpty()) {
                        Intrinsics.checkNotNull(context);
                        // The fixed path /data/data also becomes the docId of the pie record.
                        PackagesData packagesData = scanViewModel.buildPackageData(scanResult, list, context, "/data/data");
                        if (packagesData != null) {
                            scanViewModel.dataPie.OooOOO(packagesData);
                        }
                    }
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // The storage statistics of a walk through the file server: the files found, the app folders
    // listed under root (none where they can't be listed), the installed apps and the time from
    // which a file counts as recent, handed to analyzeStorage in the types it reads.
    public final void scanFileList(List<FileInfo> files, File[] dirs, List apps, long since, String root) {
        // Each FileInfo is copied field by field into a FileEntry: name, parent, length and
        // lastModified.
        List<com.tellevo.file.file.FileEntry> entries = new ArrayList<>(files.size());
        for (FileInfo info : files) {
            com.tellevo.file.file.FileEntry entry = new com.tellevo.file.file.FileEntry();
            entry.name = info.name;
            entry.parentPath = info.parent;
            entry.size = info.length;
            entry.modified = info.lastModified;
            entries.add(entry);
        }
        List<cn.talbetor.greendao.AppInfo> appInfos = new ArrayList<>();
        // Every element of apps must be a WallpaperAppInfo. Any other type throws
        // ClassCastException here.
        for (Object app : apps) {
            cn.talbetor.greendao.AppInfo appInfo = new cn.talbetor.greendao.AppInfo();
            appInfo.setPkgName(((WallpaperAppInfo) app).getPackageName());
            appInfo.setName(((WallpaperAppInfo) app).getLabel());
            appInfos.add(appInfo);
        }
        // A null folder listing is replaced by an empty array, so analyzeStorage always receives
        // an array.
        analyzeStorage(entries, dirs != null ? dirs : new File[0], appInfos, since, root);
    }

    // The pie of per-package sizes as the rule scan asks for it: the slices are shares of
    // total, labelled by names (package name to app label).
    public final PieData buildPieData(HashMap<String, Long> sizes, long total, HashMap<String, String> names) {
        // Passes its arguments unchanged to buildPieDataFromSizes.
        return buildPieDataFromSizes(sizes, total, names);
    }

    // Builds one pie record from a final ScanResult. Every listed app begins with a size of 0,
    // items whose folder name matches a listed package fill in their total, and the progress
    // counters become the folder totals. For an item that repeats a package, the last one wins.
    public final PackagesData buildPackageData(ScanResult scanResult, List<? extends WallpaperAppInfo> list, Context context, String str) {
        HashMap hashMap = new HashMap();
        HashMap<String, Long> hashMap2 = new HashMap<>();
        HashMap<String, String> hashMap3 = new HashMap<>();
        for (WallpaperAppInfo appInfo : list) {
            String packageName = appInfo.getPackageName();
            hashMap3.put(packageName, appInfo.getLabel());
            hashMap.put(packageName, str + "/" + packageName + "/");
            hashMap2.put(packageName, 0L);
        }
        // Items for packages not in the list are skipped. For example, with apps [a, b] and items
        // a=300 and c=50, the sizes become a=300 and b=0.
        for (PackageScanItem item : scanResult.items) {
            String str2 = item.source.folder.name;
            if (hashMap2.containsKey(str2)) {
                hashMap2.put(str2, Long.valueOf(item.stats.totalSize));
            }
        }
        ProgressStatus progressStatus = scanResult.progress;
        long totalSize = progressStatus.totalSize;
        // The slices are shares of the progress total, not of the sum of package sizes. With a
        // total of 1000, package a above is passed as 300 of 1000.
        if (totalSize > 0) {
            PackagesData packagesData = new PackagesData(null, null, null, 7, null);
            packagesData.setDocId(str);
            DirectoryStats directoryStats = new DirectoryStats(progressStatus.dirCount, progressStatus.fileCount, progressStatus.otherCount, totalSize, progressStatus.lastModified, 0L, true, null);
            directoryStats.complete = true;
            packagesData.setDirInfo(directoryStats);
            packagesData.setPieData(buildPieDataFromSizes(hashMap2, totalSize, hashMap3));
            return packagesData;
        }
        // A total of 0 or less gives null, and every caller checks for that before handing
        // anything out.
        return null;
    }
}
