/*
 * Runs one of several small tasks, chosen by an integer type, each carrying a target object and a
 * boolean. Types 0, 1, 2 and the default each push the boolean into some state holder. Type 3
 * scans the app-specific data folder (flag true) or the obb folder (flag false). It works in this
 * order: it posts the folder list, deep-scans each folder that asks for it, posts the
 * size-computed folder tree, sums the DirInfo totals, and finally builds and posts a pie chart of
 * per-folder sizes.
 */
package app.media;

import dramerex.g_2;

import android.content.Context;
import android.os.Handler;
import android.provider.DocumentsContract;

import androidx.media3.session.y0_2;

import app.cache.scan.AppDirEntry;
import app.cache.scan.AppDirScanner;
import app.cache.scan.DocumentColumns;
import app.cache.scan.FileScanner;
import app.cache.scan.FileTree;
import app.cache.scan.FileViewModel;
import app.cache.scan.ScanViewModel;
import app.cache.scan.StorageAnalysis;
import app.callbacks.WifiLockManager;
import app.collections.ListUtils;
import app.collections.SortUtils;
import app.common.ConstantsHolder;
import app.crypto.misc.ColorPalette;
import app.crypto.misc.DocumentChecker;
import app.engine.PlayerCore;
import app.engine.Presenter;
import app.graphics.RandomColors;
import app.storage.StorageVolumeCallback;
import app.sync.MediaQueryBuilder;
import app.tasks.ScanCallback;
import app.timer.TimeoutTask;
import app.ui.SortComparator;
import app.viewmodel.AppViewModel;

import receivers.DispatchingReceiver;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.R;
import com.tellevo.file.vFISHv;
import com.tellevo.file.file.DirInfo;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

public final class StorageScanTask implements Runnable {
    public final int type;
    public final Object target;
    public final boolean flag;

    /**
     * Fixes type 3. The flag picks the data root when true and the obb root when false.
     */
    public StorageScanTask(boolean flag, FileViewModel viewModel) {
        this.type = 3;
        this.flag = flag;
        this.target = viewModel;
    }

    /**
     * The target must match the type, or run() fails on the cast: 0 needs a WifiLockManager, 1 a
     * StorageVolumeCallback, 2 a DispatchingReceiver, 3 a FileViewModel, and any other value an
     * AppViewModel.
     */
    public StorageScanTask(Object obj, boolean z, int i) {
        this.type = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                WifiLockManager stateGuard = (WifiLockManager) this.target;
                boolean z = this.flag;
                Presenter presenter = (Presenter) stateGuard.delegate;
                String access = ConstantsHolder.TAG;
                PlayerCore playerCore = presenter.core;
                // Event 23 is sent only when the value actually changes, so repeating the current
                // value notifies no listeners.
                if (playerCore.flagEnabled != z) {
                    playerCore.flagEnabled = z;
                    playerCore.listeners.sendEvent(23, new y0_2(5, z));
                    return;
                }
                return;
            }
            case 1: {
                StorageVolumeCallback storageVolumeCallback = (StorageVolumeCallback) this.target;
                boolean enabledState = this.flag;
                storageVolumeCallback.listener.update(enabledState);
                return;
            }
            case 2: {
                DispatchingReceiver syncViewModel = (DispatchingReceiver) this.target;
                boolean enabled = this.flag;
                MediaQueryBuilder tag = (MediaQueryBuilder) syncViewModel.target;
                tag.enabled = enabled;
                // While inactive, the flag is only stored. While active, all pending handler
                // callbacks are cleared first, so timeouts never stack up. The timeout is posted
                // again only when enabled, which means disabling simply cancels it; 300000 ms is
                // five minutes.
                if (tag.active) {
                    Handler handler = (Handler) tag.handler;
                    handler.removeCallbacksAndMessages((Object) null);
                    if (tag.enabled) {
                        handler.postDelayed((TimeoutTask) tag.timeoutTask, 300000L);
                        return;
                    }
                    return;
                }
                return;
            }
            case 3:
                boolean isUseFolderv = this.flag;
                FileViewModel fileViewModel = (FileViewModel) this.target;
                ExecutorService executorService = FileViewModel.sharedExecutor;
                Context context = vFISHv.getInstance();
                StorageAnalysis fileSizeAnalysis = new StorageAnalysis();
                fileSizeAnalysis.path = isUseFolderv ? "primary:Android/data" : "primary:Android/obb";

                String path = isUseFolderv ? "primary:Android/data" : "primary:Android/obb";
                // This filesystem path can be null. It is normalized only when present, but it is
                // passed to the scan either way.
                String filePath = isUseFolderv ? FileUtil.getAndroidDataPath(context) : FileUtil.getAndroidObbPath(context);
                if (filePath != null) {
                    filePath = FileUtil.normalizePath(filePath);
                }

                ConcurrentHashMap concurrentHashMap = AppDirScanner.cache;
                ArrayList scannedInfoList = AppDirScanner.scan(context, filePath, isUseFolderv);
                Map folderSizeMap = isUseFolderv ? fileViewModel.foldersMap : fileViewModel.altFoldersMap;

                // The folder list is posted before any deep scan starts, so observers get the
                // entries early: data results go to progressLive and obb results to doneLive.
                if (isUseFolderv) {
                    fileViewModel.progressLive.post(scannedInfoList);
                } else {
                    fileViewModel.doneLive.post(scannedInfoList);
                }

                for (Iterator iterator = scannedInfoList.iterator(); iterator.hasNext(); ) {
                    AppDirEntry scannedInfo = (AppDirEntry) iterator.next();
                    String m = g_2.m(path, "/", scannedInfo.name);

                    String[] projection = DocumentColumns.PROJECTION;
                    DocumentChecker.buildTreeUri(m, true);

                    // Only entries marked scanChildren are deep-scanned. The callback receives the
                    // entry, the view model and the root flag, so it can place its results.
                    if (scannedInfo.scanChildren) {
                        ScanCallback callback = new ScanCallback(13, (Object) scannedInfo, (Object) fileViewModel, isUseFolderv);

                        String path_ = g_2.m(isUseFolderv ? "primary:Android/data" : "primary:Android/obb", "/", scannedInfo.name);

                        // The child-documents URI is built on a tree URI for the same document id,
                        // so the scanner lists that folder's children.
                        List uris = ListUtils.listOf(
                                DocumentsContract.buildChildDocumentsUriUsingTree
                                        (DocumentChecker.buildTreeUri(path_, true), path_));

                        ExecutorService executorService2 = FileViewModel.sharedExecutor;
                        FileScanner scanner = new FileScanner(context, uris, callback, true);
                        HashMap hashMap = ScanViewModel.folderRules;

                        // The rules map is set before scan starts, and both steps run under the
                        // scanner's lock. Each folder gets its own scanner, started in list order.
                        synchronized (scanner) {
                            scanner.folderSizes = hashMap;
                            scanner.scan(true, true);
                        }
                    }
                }

                // Only once every scanner has been started is the matching tree's size computed
                // from 0 and posted. A null tree posts nothing.
                if (isUseFolderv) {
                    FileTree fileTree = fileViewModel.folderTree;
                    if (fileTree != null) {
                        fileTree.computeSize(0);
                        fileViewModel.folderAddedLive.post(fileTree);
                    }
                } else {
                    FileTree folderTreeAlt = fileViewModel.altFolderTree;
                    if (folderTreeAlt != null) {
                        folderTreeAlt.computeSize(0);
                        fileViewModel.folderRemovedLive.post(folderTreeAlt);
                    }
                }

                // The counts are plain sums, while latestModified is a running maximum that starts
                // at 0. For example, two dirs of size 10 and 30 modified at 5 and 9 give totalSize
                // 40 and latestModified 9.
                long totalDirs = 0;
                long totalFiles = 0;
                long totalHidden = 0;
                long totalSize = 0;
                long latestModified = 0;
                for (Iterator it = (isUseFolderv ? fileViewModel.foldersList : fileViewModel.altFoldersList).iterator(); it.hasNext(); ) {
                    DirInfo dirInfo = (DirInfo) it.next();
                    totalDirs += dirInfo.dirCount;
                    totalFiles += dirInfo.fileCount;
                    totalHidden += dirInfo.hiddenCount;
                    totalSize += dirInfo.totalSize;
                    long lastModified = dirInfo.lastModified;
                    if (lastModified > latestModified) {
                        latestModified = lastModified;
                    }
                }

                DirInfo summary = new DirInfo(totalDirs, totalFiles, totalHidden, totalSize, latestModified, true);
                summary.done = true;
                fileSizeAnalysis.dirInfo = summary;

                // The chart and every analysis post sit inside this check, so an empty size map
                // means no analysis is posted for this root at all.
                if (!folderSizeMap.isEmpty()) {
                    ArrayList colorList = new ArrayList();
                    ArrayList entryList = new ArrayList();

                    Iterable values = folderSizeMap.values();

                    Iterator sizeIterator = values.iterator();

                    // If every size is 0, each percentage below is 0/0 = NaN, which fails the 1.2
                    // test. Nothing is added, and because solidColors stays 0, no "Other" slice is
                    // added either.
                    long totalBytes = 0L;
                    while (sizeIterator.hasNext()) {
                        totalBytes += ((Number) sizeIterator.next()).longValue();
                    }

                    // This starts at the total and loses each shown slice's size, so what remains
                    // is the bytes of every folder under the 1.2% cutoff.
                    long solidColors = totalBytes;
                    Random random = ScanViewModel.random;
                    ArrayList palette = ColorPalette.colors();
                    Iterator it6 = folderSizeMap.entrySet().iterator();
                    int colorIndex = 0;
                    while (it6.hasNext()) {
                        Map.Entry next = (Map.Entry) it6.next();
                        String folderName = (String) next.getKey();
                        // Show the entry's label instead of its folder key when the folder was scanned
                        try {
                            // When no scanned entry matches, the NoSuchElementException is caught
                            // and printed, and the raw folder key stays as the label.
                            Iterator it7 = scannedInfoList.iterator();
                            while (true) {
                                if (!it7.hasNext()) {
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }
                                AppDirEntry candidate = (AppDirEntry) it7.next();
                                if (Objects.equals(candidate.name, folderName)) {
                                    folderName = candidate.label;
                                    break;
                                }
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        Long sizeValue = (Long) next.getValue();
                        long size = sizeValue.longValue();

                        // For example, 3 bytes of 200 is 1.5% and gets its own slice, while 2 of
                        // 200 is 1.0% and is folded into "Other".
                        float percentage = ((float) size) * 100.0f / ((float) totalBytes);
                        if (((double) percentage) >= 1.2d) {
                            solidColors -= size;
                            entryList.add(new PieEntry(percentage, ((Object) folderName) + ""));
                            // Palette colors are used in order until they run out; after that,
                            // colors come from the shared Random. The index advances only for
                            // shown slices.
                            int nextColor = colorIndex < palette.size() ? ((Number) palette.get(colorIndex)).intValue() : RandomColors.next(random);
                            colorList.add(Integer.valueOf(nextColor));
                            colorIndex++;
                        }
                    }
                    // The sort is skipped for a single entry, where there is nothing to order.
                    if (entryList.size() > 1) {
                        SortUtils.sortWith(entryList, new SortComparator(21));
                    }
                    // "Other" is appended after the sort, so it always comes last and is drawn in
                    // gray. Its percentage is the leftover bytes over the total.
                    if (solidColors > 0) {
                        entryList.add(new PieEntry(((float) solidColors) * 100.0f / totalBytes, "Other"));
                        colorList.add(Integer.valueOf(context.getColor(R.color.gray)));
                    }
                    fileSizeAnalysis.pieData = ScanViewModel.createChartData(entryList, colorList);
                    // Data results go to analysisLive and obb results to loadingLive, mirroring
                    // the split used for the folder lists.
                    if (isUseFolderv) {
                        fileViewModel.analysisLive.post(fileSizeAnalysis);
                    } else {
                        fileViewModel.loadingLive.post(fileSizeAnalysis);
                    }
                }
                return;
            default:
                // Every type other than 0 to 3 lands here, so the target must be an AppViewModel.
                AppViewModel appViewModel = (AppViewModel) this.target;
                boolean enabledValue = this.flag;
                appViewModel.state.update(enabledValue);
        }
    }
}
