/*
 * Runs one of several small jobs picked by kind, using flag as the boolean argument and casting
 * payload to the type that job expects. Kind 0 sets a player's enabled flag and notifies listeners
 * only on a change. Kind 1 and the default branch set a Toggle's delegate enabled state, and kind
 * 2 sets a MediaQueryBuilder active and restarts its timeout. Kind 3, built by the two-argument
 * constructor, loads app items under Android/data when flag is true or Android/obb when it is
 * false. It starts folder scans for linked items and posts item lists, folder trees and a pie
 * chart of per-package sizes to the FileListViewModel's LiveData.
 */
package app.storage2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.provider.DocumentsContract;

import androidx.media3.session.y0_2;

import app.filebrowser2.AppItem;
import app.filebrowser2.AppListUtil;
import app.filebrowser2.DocumentsViewModel;
import app.filebrowser2.FileListViewModel;
import app.filebrowser2.FileScanner;
import app.filebrowser2.FolderTree;
import app.filebrowser2.PackagesData;
import app.filebrowser2.StorageViewModel;
import app.holder.RemoteWrapper;
import app.receivers.MultiplexReceiver;
import app.scan.FolderScanner;
import app.support5.ChartColors;
import app.support5.DocumentUtils;
import app.ui2.SortComparator;

import checks.ObjectChecks;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.App;
import com.tellevo.file.R;
import com.tellevo.file.file.DirInfo;
import com.github.mikephil.charting.data.PieEntry;

import controls.Toggle;

import lists.FileTreeLoader;
import lists.ListSorter;

import media.Constants;

import app.player.PlayerCore;
import app.player.PlayerHolder;

import query.MediaQueryBuilder;

import timer.Runner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

public final class StorageTask implements Runnable {
    public final int kind;
    public final Object payload;
    /**
     * Its meaning depends on kind: the enabled value for 0, 1 and the default, the active value
     * for 2, and the data-versus-obb choice for 3.
     */
    public final boolean flag;

    public StorageTask(Object payload, boolean flag, int encapsulationType) {
        this.kind = encapsulationType;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * Fixes kind 3, whose branch casts payload straight to FileListViewModel.
     */
    public StorageTask(boolean flag, FileListViewModel payload) {
        this.kind = 3;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int i = this.kind;
        boolean value = this.flag;
        Object result = this.payload;
        switch (i) {
            case 0:
                PlayerHolder holder = (PlayerHolder) ((RemoteWrapper) result).extra;
                String info = Constants.INFO;
                PlayerCore player = holder.player;
                // Compared first, so a repeated value neither writes the field nor queues listener
                // event 23. Only a real change notifies listeners.
                if (player.enabledFlag != value) {
                    player.enabledFlag = value;
                    player.listeners.queueEvent(23, new y0_2(5, value));
                }
                return;
            case 1:
                ((Toggle) result).delegate.setEnabled(value);
                return;
            case 2:
                // The MultiplexReceiver's target must be a MediaQueryBuilder, or the cast throws.
                MediaQueryBuilder media = (MediaQueryBuilder) ((MultiplexReceiver) result).target;
                media.active = value;
                // While started is false, only active changes. Once it is true,
                // removeCallbacksAndMessages(null) clears every pending callback on that handler.
                // Switching off therefore cancels timeoutTask, and switching on restarts it 300000
                // ms, five minutes, from now.
                if (media.started) {
                    Handler handler = (Handler) media.handler;
                    handler.removeCallbacksAndMessages(null);
                    if (media.active) {
                        handler.postDelayed((Runner) media.timeoutTask, 300000L);
                    }
                }
                return;
            case 3:
                FileListViewModel listModel = (FileListViewModel) result;
                ExecutorService subExecutor = FileListViewModel.executor;
                Context context = App.getInstance();
                PackagesData data = new PackagesData();
                // docId and path get the same string: flag true picks primary:Android/data, and
                // false picks primary:Android/obb.
                String docId = value ? "primary:Android/data" : "primary:Android/obb";
                data.docId = docId;
                String path = value ? "primary:Android/data" : "primary:Android/obb";
                // The root lookup may yield null. It is normalized only when present, and it is
                // handed to getAppItemList either way.
                String root = value ? FileUtil.getAndroidDataRoot(context) : FileUtil.getAndroidObbRoot(context);
                if (root != null) {
                    root = FileUtil.normalizePath(root);
                }
                ConcurrentHashMap labels = AppListUtil.dataItems;
                ArrayList appItems = AppListUtil.getAppItemList(context, root, value);
                // Chosen up front by flag. Its package-to-size entries become the pie slices
                // further down.
                Map<String, Long> cache = value ? listModel.folderCache : listModel.documentCache;
                // The app list is posted, to countLiveData for data or messageLiveData for obb,
                // before any folder scan is started.
                if (value) {
                    listModel.countLiveData.postValue(appItems);
                } else {
                    listModel.messageLiveData.postValue(appItems);
                }
                for (AppItem pkgItem : (ArrayList<AppItem>) appItems) {
                    String parent = dramerex.g_2.m(path, "/", pkgItem.packageName);
                    String[] projection = DocumentsViewModel.DOCUMENT_PROJECTION;
                    Uri documentUri = DocumentUtils.buildDocumentUri2(parent, true);
                    // Only linked items are scanned. Each gets a FolderScanner holding the item,
                    // the model and flag, plus a FileScanner over the children of that package's
                    // tree document, run on StorageViewModel.registry.
                    if (pkgItem.linked) {
                        FolderScanner scanner = new FolderScanner(13, pkgItem, listModel, value);
                        String scanDir = dramerex.g_2.m(value ? "primary:Android/data" : "primary:Android/obb", "/",
                                pkgItem.packageName);
                        List children = FileTreeLoader.listOf(DocumentsContract.buildChildDocumentsUriUsingTree(
                                DocumentUtils.buildDocumentUri2(scanDir, true), scanDir));
                        new FileScanner(context, children, scanner, true).execute(StorageViewModel.registry);
                    }
                }
                // A null folder tree is skipped. Otherwise its size is computed from 0 and the
                // tree is posted, to resultLiveData for data or pathLiveData for obb.
                if (value) {
                    FolderTree folderTree = listModel.currentFolder;
                    if (folderTree != null) {
                        folderTree.computeSize(0);
                        listModel.resultLiveData.postValue(folderTree);
                    }
                } else {
                    FolderTree folderTree = listModel.otherFolder;
                    if (folderTree != null) {
                        folderTree.computeSize(0);
                        listModel.pathLiveData.postValue(folderTree);
                    }
                }
                // Totals start at 0, so an empty item list gives a DirInfo of all zeros. latest
                // keeps the largest lastModified seen.
                long totalSize = 0L;
                long fileCount = 0L;
                long folderCount = 0L;
                long itemCount = 0L;
                long latest = 0L;
                for (Object item : (value ? listModel.folderItems : listModel.documentItems)) {
                    DirInfo item1 = (DirInfo) item;
                    totalSize += item1.totalSize;
                    fileCount += item1.fileCount;
                    folderCount += item1.dirCount;
                    // itemCount accumulates hiddenCount and is passed third to DirInfo, after the
                    // folder and file counts.
                    itemCount += item1.hiddenCount;
                    long lastModified = item1.lastModified;
                    if (lastModified > latest) {
                        latest = lastModified;
                    }
                }
                DirInfo folderInfo = new DirInfo(folderCount, fileCount, itemCount, totalSize, latest, true);
                folderInfo.done = true;
                data.dirInfo = folderInfo;
                // With an empty cache no pie is built, and data, along with its DirInfo, is never
                // posted.
                if (!cache.isEmpty()) {
                    ArrayList colors = new ArrayList();
                    ArrayList entries = new ArrayList();
                    Iterable iterable = (Iterable) cache.values();
                    long total = 0L;

                    // The sum of all cached sizes. Every slice percentage below is a share of this
                    // total.
                    for (Number element : (Iterable<Number>) iterable) {
                        total += element.longValue();
                    }

                    Random random = StorageViewModel.RANDOM;
                    ArrayList chartColors = ChartColors.getChartColors();
                    Iterator iterator = cache.entrySet().iterator();
                    long remaining = total;
                    int colorIndex = 0;

                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String displayLabel = (String) entry.getKey();

                        // Replace the package name with the label of its matching app item, if any.
                        try {
                            Iterator itemIterator = appItems.iterator();
                            Object packageItem;
                            do {
                                // Running out of items throws NoSuchElementException. The catch
                                // below prints it and swallows it, leaving displayLabel as the
                                // package name.
                                if (!itemIterator.hasNext()) {
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }
                                packageItem = itemIterator.next();
                            } while (!ObjectChecks.areEqual(((AppItem) packageItem).packageName, displayLabel));
                            displayLabel = ((AppItem) packageItem).label;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        Long longValue = (Long) entry.getValue();
                        // Example: 30 of a 1000 total is 3.0 percent and gets its own slice, while
                        // 10 of 1000 is 1.0, under the 1.2 cut-off, so it stays in remaining.
                        float percentage = longValue.longValue() * 100.0F / total;
                        if (percentage >= 1.2) {
                            remaining -= longValue;
                            entries.add(new PieEntry(percentage, "" + displayLabel));
                            int colorValue;
                            // Slices take palette colors by position. Once the palette is used up,
                            // each further slice gets a color from a call given the shared
                            // StorageViewModel.RANDOM.
                            if (colorIndex < chartColors.size()) {
                                Object colorObj = chartColors.get(colorIndex);
                                colorValue = ((Number) colorObj).intValue();
                            } else {
                                colorValue = com.bumptech.glide.g_2.d(StorageViewModel.RANDOM);
                            }

                            colors.add(Integer.valueOf(colorValue));
                            colorIndex++;
                        }
                    }

                    if (entries.size() > 1) {
                        ListSorter.sortWith(entries, new SortComparator(22));
                    }

                    // Whatever the small slices left becomes a gray Other slice, added after the
                    // sort so it stays last. With a 1000 total and 970 kept, it is 3.0 percent.
                    if (remaining > 0L) {
                        entries.add(new PieEntry(remaining * 100.0F / total, "Other"));
                        colors.add(Integer.valueOf(context.getColor(R.color.gray)));
                    }

                    // buildPieData receives entries and colors as two lists of equal length,
                    // because every added slice, Other included, adds exactly one color.
                    data.pieData = StorageViewModel.buildPieData(entries, colors);
                    // flag again picks the target: errorLiveData for data, statusLiveData for obb.
                    if (value) {
                        listModel.errorLiveData.postValue(data);
                    } else {
                        listModel.statusLiveData.postValue(data);
                    }
                }
                return;
            // Every kind other than 0 to 3 treats payload as a Toggle.
            default:
                Toggle task = (Toggle) result;
                task.delegate.setEnabled(value);
                return;
        }
    }
}
