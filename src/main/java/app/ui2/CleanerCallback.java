/*
 * Routes file events and scan results into the cleaner screen. Each instance holds one
 * CleanerFragment and a callbackId, and invoke casts its argument to the type that id expects
 * before updating that fragment. Case 0 and the default branch edit the view model's sizeLookup
 * and countLookup lists under the fragment's lock after a file is deleted or moved, and case 1
 * starts a background scan on a new thread. The other cases write sizes, counts, pie charts and
 * sunburst data into the fragment's binding. Every branch returns Unit.INSTANCE, and an argument
 * of the wrong type for the id throws ClassCastException at the first cast.
 */
package app.ui2;

import com.tellevo.file.R;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.widget.TextView;

import app.core.FileUtil2;
import app.filebrowser2.FolderTree;
import app.filebrowser2.PackagesData;
import app.filebrowser2.StorageViewModel;
import app.event.FileDeletedEvent;
import app.event.FileMovedEvent;
import app.filechange.PathRenamedEvent;
import app.cache.info.CacheRecord;
import app.cache.info.FileTypeInfo;
import app.dialog.TaskDispatcher;
import app.screen.StorageDashboardBinding;
import app.storage.PieValueLineRenderer;
import app.support5.FileEntryKt;
import app.util3.FormatUtils;

import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileUtil;
import cn.talbetor.model.IFilesList;

import com.tellevo.file.App;
import com.tellevo.file.file.ByteFileTreeNode;
import com.tellevo.file.file.DirInfo;
import com.tellevo.file.file.FileTreeNode;
import com.tellevo.file.file.JsonServerFile;
import com.tellevo.file.httpserver.handler.TraverseSplitInfo;
import com.tellevo.uilib.view.RadarScanView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * A Function1 whose callbackId picks the branch of invoke that runs. Many observers can share this
 * one class and differ only in the id they pass. Ids 0 to 21 have their own cases, and every other
 * id falls through to the FileMovedEvent handling in the default branch.
 */
public final class CleanerCallback implements Function1 {
    /**
     * Set once in the constructor and never changed, so an instance always runs the same branch.
     * No range check is made, so an id outside 0 to 21 silently means "file moved".
     */
    public final int callbackId;
    /**
     * The only target of every branch: they read and write its binding, viewModel, lock, ruleList
     * and list fields, and nothing outside this fragment and the view model it holds.
     */
    public final CleanerFragment fragment;

    /**
     * Stores both arguments as given. Neither the id nor the fragment is validated here; a bad id
     * only shows up later as a cast failure in invoke.
     */
    public CleanerCallback(CleanerFragment cleanerFragment, int i) {
        this.callbackId = i;
        this.fragment = cleanerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String string;
        String string2;
        int i;
        Unit unit = Unit.INSTANCE;
        final CleanerFragment cleanerFragment = this.fragment;
        switch (this.callbackId) {
            case 0:
                // A deleted file must disappear from both lookups; an event without a path is
                // ignored entirely.
                FileDeletedEvent fileDeletedEvent = (FileDeletedEvent) obj;
                SparseIntArray sparseIntArray = CleanerFragment.typeNames;
                String str = fileDeletedEvent.path;
                if (str != null) {
                    // Both lookups are scanned and edited while holding the fragment's lock. Any
                    // other code holding the same lock sees both lists either before or after this
                    // deletion, never halfway.
                    synchronized (cleanerFragment.lock) {
                        StorageViewModel storageViewModel = cleanerFragment.viewModel;
                        // sizeLookup holds a SparseArray of ArrayLists of CacheRecord. When it is
                        // null, this part is skipped and only countLookup is examined.
                        SparseArray sparseArray = (SparseArray) storageViewModel.sizeLookup.d();
                        if (sparseArray != null) {
                            // z becomes true once any list loses a record. Only then is the same
                            // SparseArray passed back to sizeLookup, so a path that matches
                            // nothing causes no update at all.
                            boolean z = false;
                            for (int i4 = 0; i4 < sparseArray.size(); i4++) {
                                // Keys are visited by index with keyAt, so every list is checked
                                // whatever its key. A key whose list is null is skipped.
                                ArrayList arrayList = (ArrayList) sparseArray.get(sparseArray.keyAt(i4));
                                if (arrayList != null) {
                                    Iterator it = arrayList.iterator();
                                    CacheRecord cacheRecord = null;
                                    while (it.hasNext()) {
                                        CacheRecord cacheRecord2 = (CacheRecord) it.next();
                                        // The record's full path comes from
                                        // FileEntryKt.toFullPath. TextUtils.equals treats two
                                        // nulls as equal and a single null as unequal.
                                        if (TextUtils.equals(fileDeletedEvent.path, FileEntryKt.toFullPath(cacheRecord2))) {
                                            cacheRecord = cacheRecord2;
                                            z = true;
                                            // The break stops at the first match in this list, so
                                            // at most one record per list is removed. A duplicate
                                            // of the same path later in the same list stays.
                                            break;
                                        }
                                    }
                                    if (cacheRecord != null) {
                                        // The removal runs after the iterator loop has ended, so
                                        // the list is never changed while it is being iterated.
                                        // Other lists in the map can still each lose their own
                                        // matching record.
                                        arrayList.remove(cacheRecord);
                                    }
                                }
                            }
                            if (z) {
                                StorageViewModel storageViewModel2 = cleanerFragment.viewModel;
                                storageViewModel2.sizeLookup.j(sparseArray);
                            }
                        }
                        StorageViewModel storageViewModel3 = cleanerFragment.viewModel;
                        // Same pass over countLookup, whose lists hold File objects matched by
                        // getAbsolutePath instead of a record path. z2 is tracked separately, so
                        // each lookup is handed back only if it changed.
                        SparseArray sparseArray2 = (SparseArray) storageViewModel3.countLookup.d();
                        if (sparseArray2 != null) {
                            boolean z2 = false;
                            for (int i5 = 0; i5 < sparseArray2.size(); i5++) {
                                ArrayList arrayList2 = (ArrayList) sparseArray2.get(sparseArray2.keyAt(i5));
                                if (arrayList2 != null) {
                                    Iterator it2 = arrayList2.iterator();
                                    File file = null;
                                    while (it2.hasNext()) {
                                        File file2 = (File) it2.next();
                                        if (TextUtils.equals(fileDeletedEvent.path, file2.getAbsolutePath())) {
                                            file = file2;
                                            z2 = true;
                                            break;
                                        }
                                    }
                                    if (file != null) {
                                        arrayList2.remove(file);
                                    }
                                }
                            }
                            if (z2) {
                                StorageViewModel storageViewModel4 = cleanerFragment.viewModel;
                                storageViewModel4.countLookup.j(sparseArray2);
                            }
                        }
                    }
                }
                return unit;
            case 1:
                // The event id selects how a scan task is started. Both routes hand the fragment
                // and a client or session to a TaskDispatcher on a new thread, keeping the work
                // off the caller's thread.
                PathRenamedEvent pathRenamedEvent = (PathRenamedEvent) obj;
                SparseIntArray sparseIntArray2 = CleanerFragment.typeNames;
                int i6 = pathRenamedEvent.id;
                // Start the scan through the Shizuku client or through a new shell session
                if (i6 == 60010) {
                    App app2 = App.getInstance();
                    JsonServerFile shizukuJsonServerClient = app2.getShizukuJsonServerClient();
                    // Without a client from App nothing is started and no error is shown; the
                    // event is simply dropped.
                    if (shizukuJsonServerClient != null) {
                        new Thread(new TaskDispatcher(cleanerFragment, shizukuJsonServerClient)).start();
                    }
                } else if (i6 == 60020) {
                    // A fresh session from CleanerFragment.createShellSession is made for every
                    // such event. Ids other than these two fall through and do nothing.
                    new Thread(new TaskDispatcher(cleanerFragment, CleanerFragment.createShellSession())).start();
                }
                return unit;
            case 2:
                // Plain text update of caption3 with the given string, passed through as is,
                // including null.
                String str2 = (String) obj;
                StorageDashboardBinding storageDashboardBinding = cleanerFragment.binding;
                TextView textView = storageDashboardBinding.caption3;
                // caption3 is null-checked before use. The other branches use their binding views
                // without such a check.
                if (textView != null) {
                    textView.setText(str2);
                }
                return unit;
            case 3:
                FolderTree folderTree = (FolderTree) obj;
                // 0 is View.VISIBLE. The view is made visible before it gets its data, and it is
                // never hidden again in this class.
                cleanerFragment.binding.sunburst3.setVisibility(0);
                cleanerFragment.binding.sunburst3.setData(folderTree);
                return unit;
            case 4:
                // Progress for one scanned folder: dirInfo drives label4 and pieData drives
                // pieChart2. Either can be null without affecting the other.
                PackagesData packagesData = (PackagesData) obj;
                SparseIntArray sparseIntArray3 = CleanerFragment.typeNames;
                DirInfo dirInfo = packagesData.dirInfo;
                // When the scan reports done, androidDataScanned is reset to false. While the scan
                // is still running the flag keeps its current value.
                if (dirInfo != null && true == dirInfo.done) {
                    cleanerFragment.androidDataScanned = false;
                }
                if (dirInfo != null) {
                    if (dirInfo.done) {
                        // The label reads as formatFileSize, two spaces, then in parentheses
                        // formatSize and the bytes string. For example, with a running scan it
                        // takes the shape "X  (Y bytes)...", and the trailing dots are dropped
                        // once done is true.
                        StringBuilder sb = new StringBuilder();
                        sb.append(FileUtil2.formatFileSize(dirInfo.totalSize));
                        sb.append("  (");
                        sb.append(FileUtil2.formatSize(dirInfo.totalSize));
                        sb.append(" ");
                        sb.append(CleanerFragment.getStringRes(R.string.bytes));
                        sb.append(")");
                        string = sb.toString();
                    } else {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(FileUtil2.formatFileSize(dirInfo.totalSize));
                        sb2.append("  (");
                        sb2.append(FileUtil2.formatSize(dirInfo.totalSize));
                        sb2.append(" ");
                        sb2.append(CleanerFragment.getStringRes(R.string.bytes));
                        sb2.append(")...");
                        string = sb2.toString();
                    }
                    cleanerFragment.binding.label4.setText(string);
                }
                PieData pieData = packagesData.pieData;
                // The pie is drawn through CleanerFragment.setupPieChart whenever pieData is
                // present, whether or not dirInfo is done.
                if (pieData != null) {
                    CleanerFragment.setupPieChart(cleanerFragment.binding.pieChart2, pieData);
                }
                return unit;
            case 5:
                // Same handling as case 4 for a second folder. It writes label6 and pieChart4 and
                // resets androidObbScanned instead.
                PackagesData packagesData2 = (PackagesData) obj;
                SparseIntArray sparseIntArray4 = CleanerFragment.typeNames;
                DirInfo dirInfo3 = packagesData2.dirInfo;
                if (dirInfo3 != null && true == dirInfo3.done) {
                    cleanerFragment.androidObbScanned = false;
                }
                if (dirInfo3 != null) {
                    if (dirInfo3.done) {
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(FileUtil2.formatFileSize(dirInfo3.totalSize));
                        sb3.append("  (");
                        sb3.append(FileUtil2.formatSize(dirInfo3.totalSize));
                        sb3.append(" ");
                        sb3.append(CleanerFragment.getStringRes(R.string.bytes));
                        sb3.append(")");
                        string2 = sb3.toString();
                    } else {
                        StringBuilder sb4 = new StringBuilder();
                        sb4.append(FileUtil2.formatFileSize(dirInfo3.totalSize));
                        sb4.append("  (");
                        sb4.append(FileUtil2.formatSize(dirInfo3.totalSize));
                        sb4.append(" ");
                        sb4.append(CleanerFragment.getStringRes(R.string.bytes));
                        sb4.append(")...");
                        string2 = sb4.toString();
                    }
                    cleanerFragment.binding.label6.setText(string2);
                }
                PieData pieData2 = packagesData2.pieData;
                if (pieData2 != null) {
                    CleanerFragment.setupPieChart(cleanerFragment.binding.pieChart4, pieData2);
                }
                return unit;
            case 6:
                // Third folder result. Unlike cases 4 and 5, it touches the label only when a
                // positive size is known.
                PackagesData packagesData3 = (PackagesData) obj;
                SparseIntArray sparseIntArray5 = CleanerFragment.typeNames;
                DirInfo dirInfo4 = packagesData3.dirInfo;
                if (dirInfo4 != null) {
                    long j = dirInfo4.totalSize;
                    // A zero or negative total leaves label2 untouched and label1 as it was. A
                    // positive total writes the size text and makes label1 visible.
                    if (j > 0) {
                        if (dirInfo4.done) {
                            StringBuilder sb5 = new StringBuilder();
                            sb5.append(FileUtil2.formatFileSize(j));
                            sb5.append("  (");
                            sb5.append(FileUtil2.formatSize(j));
                            sb5.append(" ");
                            sb5.append(CleanerFragment.getStringRes(R.string.bytes));
                            sb5.append(")");
                            string2 = sb5.toString();
                        } else {
                            StringBuilder sb6 = new StringBuilder();
                            sb6.append(FileUtil2.formatFileSize(j));
                            sb6.append("  (");
                            sb6.append(FileUtil2.formatSize(j));
                            sb6.append(" ");
                            sb6.append(CleanerFragment.getStringRes(R.string.bytes));
                            sb6.append(")...");
                            string2 = sb6.toString();
                        }
                        cleanerFragment.binding.label2.setText(string2);
                        cleanerFragment.binding.label1.setVisibility(0);
                    }
                }
                PieData pieData6 = packagesData3.pieData;
                // pieChart3 is set visible before setupPieChart fills it, and it stays visible
                // afterwards.
                if (pieData6 != null) {
                    cleanerFragment.binding.pieChart3.setVisibility(0);
                    CleanerFragment.setupPieChart(cleanerFragment.binding.pieChart3, pieData6);
                }
                return unit;
            case 7:
                // Traversal progress for the same label4 that case 4 writes. Whichever of the two
                // runs last decides the shown text.
                TraverseSplitInfo traverseSplitInfo = (TraverseSplitInfo) obj;
                SparseIntArray sparseIntArray6 = CleanerFragment.typeNames;
                // getInfo() is called for each use, so done and total are read from whatever info
                // object it returns at each call.
                if (traverseSplitInfo.getInfo().done) {
                    StringBuilder sb7 = new StringBuilder();
                    sb7.append(FileUtil2.formatFileSize(traverseSplitInfo.getInfo().total));
                    sb7.append("  (");
                    sb7.append(FileUtil2.formatSize(traverseSplitInfo.getInfo().total));
                    sb7.append(" ");
                    sb7.append(CleanerFragment.getStringRes(R.string.bytes));
                    sb7.append(")");
                    string = sb7.toString();
                } else {
                    StringBuilder sb8 = new StringBuilder();
                    sb8.append(FileUtil2.formatFileSize(traverseSplitInfo.getInfo().total));
                    sb8.append("  (");
                    sb8.append(FileUtil2.formatSize(traverseSplitInfo.getInfo().total));
                    sb8.append(" ");
                    sb8.append(CleanerFragment.getStringRes(R.string.bytes));
                    sb8.append(")...");
                    string = sb8.toString();
                }
                cleanerFragment.binding.label4.setText(string);
                return unit;
            case 8:
                // Same as case 7, but writes to label6, the label also written by cases 5 and 11.
                TraverseSplitInfo traverseSplitInfo2 = (TraverseSplitInfo) obj;
                SparseIntArray sparseIntArray7 = CleanerFragment.typeNames;
                if (traverseSplitInfo2.getInfo().done) {
                    StringBuilder sb9 = new StringBuilder();
                    sb9.append(FileUtil2.formatFileSize(traverseSplitInfo2.getInfo().total));
                    sb9.append("  (");
                    sb9.append(FileUtil2.formatSize(traverseSplitInfo2.getInfo().total));
                    sb9.append(" ");
                    sb9.append(CleanerFragment.getStringRes(R.string.bytes));
                    sb9.append(")");
                    string = sb9.toString();
                } else {
                    StringBuilder sb10 = new StringBuilder();
                    sb10.append(FileUtil2.formatFileSize(traverseSplitInfo2.getInfo().total));
                    sb10.append("  (");
                    sb10.append(FileUtil2.formatSize(traverseSplitInfo2.getInfo().total));
                    sb10.append(" ");
                    sb10.append(CleanerFragment.getStringRes(R.string.bytes));
                    sb10.append(")...");
                    string = sb10.toString();
                }
                cleanerFragment.binding.label6.setText(string);
                return unit;
            case 9:
                // Mirrors case 6: label2 is only written for a positive total. For example, total
                // 0 leaves the old text in place, while any total above 0 also makes label1
                // visible.
                TraverseSplitInfo traverseSplitInfo3 = (TraverseSplitInfo) obj;
                SparseIntArray sparseIntArray8 = CleanerFragment.typeNames;
                boolean z3 = traverseSplitInfo3.getInfo().done;
                long j2 = traverseSplitInfo3.getInfo().total;
                if (j2 > 0) {
                    if (z3) {
                        StringBuilder sb11 = new StringBuilder();
                        sb11.append(FileUtil2.formatFileSize(j2));
                        sb11.append("  (");
                        sb11.append(FileUtil2.formatSize(j2));
                        sb11.append(" ");
                        sb11.append(CleanerFragment.getStringRes(R.string.bytes));
                        sb11.append(")");
                        string2 = sb11.toString();
                    } else {
                        StringBuilder sb12 = new StringBuilder();
                        sb12.append(FileUtil2.formatFileSize(j2));
                        sb12.append("  (");
                        sb12.append(FileUtil2.formatSize(j2));
                        sb12.append(" ");
                        sb12.append(CleanerFragment.getStringRes(R.string.bytes));
                        sb12.append(")...");
                        string2 = sb12.toString();
                    }
                    cleanerFragment.binding.label2.setText(string2);
                    cleanerFragment.binding.label1.setVisibility(0);
                }
                return unit;
            case 10:
                // A plain byte total for label4. A negative value leaves the label unchanged, and
                // zero is shown. The text never gets the "..." suffix used by the progress cases.
                Long l = (Long) obj;
                SparseIntArray sparseIntArray9 = CleanerFragment.typeNames;
                if (l.longValue() >= 0) {
                    StringBuilder sb13 = new StringBuilder();
                    sb13.append(FileUtil2.formatFileSize(l.longValue()));
                    sb13.append("  (");
                    sb13.append(FileUtil2.formatSize(l.longValue()));
                    sb13.append(" ");
                    sb13.append(CleanerFragment.getStringRes(R.string.bytes));
                    sb13.append(")");
                    string2 = sb13.toString();
                    cleanerFragment.binding.label4.setText(string2);
                }
                return unit;
            case 11:
                // Same as case 10, but for label6.
                Long l2 = (Long) obj;
                SparseIntArray sparseIntArray10 = CleanerFragment.typeNames;
                if (l2.longValue() >= 0) {
                    StringBuilder sb14 = new StringBuilder();
                    sb14.append(FileUtil2.formatFileSize(l2.longValue()));
                    sb14.append("  (");
                    sb14.append(FileUtil2.formatSize(l2.longValue()));
                    sb14.append(" ");
                    sb14.append(CleanerFragment.getStringRes(R.string.bytes));
                    sb14.append(")");
                    string2 = sb14.toString();
                    cleanerFragment.binding.label6.setText(string2);
                }
                return unit;
            case 12:
                // Builds slice colors for the data and then sets up and redraws pieChart2 with it.
                PieData pieData3 = (PieData) obj;
                SparseIntArray sparseIntArray11 = CleanerFragment.typeNames;
                IPieDataSet dataSet = pieData3.getDataSet();
                StorageDashboardBinding storageDashboardBinding18 = cleanerFragment.binding;
                ArrayList<Integer> arrayList3 = cleanerFragment.ruleList;
                PieChart pieChart4 = storageDashboardBinding18.pieChart2;
                // Colors are only rebuilt when the data set is a PieDataSet. Any other data set
                // keeps its own colors, but the chart below is still configured and redrawn.
                if (dataSet instanceof PieDataSet) {
                    PieDataSet pieDataSet2 = (PieDataSet) dataSet;
                    List<PieEntry> values = pieDataSet2.getValues();
                    ArrayList<Integer> arrayList4 = new ArrayList<>();
                    if (values != null) {
                        int i7 = 0;
                        for (PieEntry pieEntry : values) {
                            // Entry i takes ruleList[i] while it exists; beyond that, the value
                            // from g_2.d with the fragment's random field is used. For example, 3
                            // entries and a ruleList of 2 give [rule0, rule1, g_2 value].
                            if (i7 < arrayList3.size()) {
                                Integer num = arrayList3.get(i7);
                                i = num.intValue();
                            } else {
                                i = com.bumptech.glide.g_2.d(CleanerFragment.random);
                            }
                            arrayList4.add(Integer.valueOf(i));
                            i7++;
                        }
                        StorageViewModel storageViewModel5 = cleanerFragment.viewModel;
                        Long l3 = (Long) storageViewModel5.scanning.d();
                        // While the scanning value is above zero, the last color is swapped for
                        // gray and the count stays the same. With the example above, the list
                        // becomes [rule0, rule1, gray]. An empty list would instead end up with a
                        // single gray.
                        if (l3.longValue() > 0) {
                            // Replace the color of the last slice with gray
                            if (!arrayList4.isEmpty()) {
                                arrayList4.remove(arrayList4.size() - 1);
                            }
                            arrayList4.add(Integer.valueOf(App.getInstance().getColor(R.color.gray)));
                        }
                        // The same list colors both the slices and their value labels, so each
                        // label matches its slice.
                        pieDataSet2.setColors(arrayList4);
                        pieDataSet2.setValueTextColors(arrayList4);
                        pieDataSet2.setValueLineWidth(2.0f);
                        pieDataSet2.setValueFormatter(new PercentFormatter());
                    }
                }
                StorageViewModel storageViewModel6 = cleanerFragment.viewModel;
                Long l4 = (Long) storageViewModel6.scanning.d();
                long longValue = l4.longValue();
                StorageViewModel storageViewModel7 = cleanerFragment.viewModel;
                Long l5 = (Long) storageViewModel7.totalSize.d();
                // The chart stays visible while scanning differs from totalSize. When they are
                // equal, for example 500 and 500, it becomes INVISIBLE (4), which keeps its space
                // in the layout, unlike GONE.
                boolean z4 = longValue != l5.longValue();
                pieChart4.setVisibility(0);
                if (!z4) {
                    pieChart4.setVisibility(4);
                }
                // Shared chart setup, repeated in cases 14 and 15. It sets an empty description,
                // percent values, a hole radius of 38.2 and a legend at the top right stacked
                // vertically, outside the chart.
                Description description = new Description();
                description.setText("");
                pieChart4.setDescription(description);
                pieChart4.setUsePercentValues(true);
                pieChart4.setHoleRadius(38.2f);
                pieChart4.setDragDecelerationFrictionCoef(0.95f);
                Legend legend = pieChart4.getLegend();
                if (legend != null) {
                    legend.setEnabled(true);
                    legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                    legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                    legend.setOrientation(Legend.LegendOrientation.VERTICAL);
                    legend.setDrawInside(false);
                    legend.setXEntrySpace(7.0f);
                    legend.setYEntrySpace(0.0f);
                    legend.setYOffset(0.0f);
                    // Legend text uses the textDayNight color resource, looked up through the
                    // chart's own context.
                    legend.setTextColor(pieChart4.getContext().getResources().getColor(R.color.textDayNight));
                }
                // PieValueLineRenderer replaces the chart's renderer before the data is set, so
                // the first draw already uses it.
                pieChart4.setRenderer(new PieValueLineRenderer(pieChart4));
                pieChart4.setExtraRightOffset(30.0f);
                // setExtraOffsets sets all four sides, so it overrides the right offset set on the
                // line before (with the same value 30). This leaves 30 on the left and right and 0
                // at the top and bottom.
                pieChart4.setExtraOffsets(30.0f, 0.0f, 30.0f, 0.0f);
                pieChart4.setTransparentCircleRadius(0.0f);
                pieData3.setValueFormatter(new PercentFormatter());
                pieData3.setValueTextSize(12.0f);
                pieChart4.setDrawCenterText(false);
                pieChart4.setRotationEnabled(true);
                // setData comes before invalidate, so the redraw uses the new data.
                pieChart4.setData(pieData3);
                pieChart4.invalidate();
                return unit;
            case 13:
                // Overall scan progress. When done, it ends the loading state; on every call it
                // updates the size and count captions.
                DirInfo dirInfo5 = (DirInfo) obj;
                SparseIntArray sparseIntArray12 = CleanerFragment.typeNames;
                if (dirInfo5.done) {
                    // The action button is only made clickable and enabled once the scan is done.
                    // Both progress views become GONE (8).
                    cleanerFragment.binding.actionButton.setClickable(true);
                    cleanerFragment.binding.actionButton.setEnabled(true);
                    cleanerFragment.binding.progressIndicator.setVisibility(8);
                    cleanerFragment.binding.loadingProgress.setVisibility(8);
                    System.currentTimeMillis();
                    // The OBB scan for this case is started from here, after the main scan reports
                    // done, and only when both conditions hold.
                    if (DeviceUtils.isBelowR() && App.getInstance().hasLoopH0leAndroidObb) {
                        Log.i("CleanerFragment", "scanAndroidObbBelowR");
                        cleanerFragment.scanAndroidObbBelowR(null);
                    }
                    RadarScanView radarScanView = cleanerFragment.binding.radarScanView;
                    // If the radar view reports a scan state, it is hidden. If its scanning flag
                    // is still set, the flag is cleared and its scanTask is removed from its
                    // handler, so no further scan step runs.
                    if (radarScanView.getScanState()) {
                        radarScanView.setVisibility(8);
                        if (radarScanView.scanning) {
                            radarScanView.scanning = false;
                            radarScanView.handler.removeCallbacks(radarScanView.scanTask);
                        }
                    }
                }
                StringBuilder sb15 = new StringBuilder();
                sb15.append(FileUtil2.formatFileSize(dirInfo5.totalSize));
                // Unlike the other size labels, this one puts the byte count on a second line,
                // giving "X\n(Y bytes)".
                sb15.append("\n(");
                sb15.append(FileUtil2.formatSize(dirInfo5.totalSize));
                sb15.append(" ");
                sb15.append(CleanerFragment.getStringRes(R.string.bytes));
                sb15.append(")");
                String string4 = sb15.toString();
                cleanerFragment.binding.caption5.setText(string4);
                // File and hidden counts are written as plain numbers on every call, so they also
                // update while the scan is still running.
                cleanerFragment.binding.caption2.setText(String.valueOf(dirInfo5.fileCount));
                cleanerFragment.binding.caption1.setText(String.valueOf(dirInfo5.hiddenCount));
                return unit;
            case 14:
                // Same as case 12, but for pieChart4. It uses progress instead of scanning to
                // decide on the gray last slice.
                PieData pieData4 = (PieData) obj;
                SparseIntArray sparseIntArray13 = CleanerFragment.typeNames;
                IPieDataSet dataSet2 = pieData4.getDataSet();
                StorageDashboardBinding storageDashboardBinding27 = cleanerFragment.binding;
                ArrayList<Integer> arrayList5 = cleanerFragment.ruleList;
                PieChart pieChart5 = storageDashboardBinding27.pieChart4;
                if (dataSet2 instanceof PieDataSet) {
                    PieDataSet pieDataSet3 = (PieDataSet) dataSet2;
                    List<PieEntry> values2 = pieDataSet3.getValues();
                    ArrayList<Integer> arrayList6 = new ArrayList<>();
                    if (values2 != null) {
                        Iterator<PieEntry> it3 = values2.iterator();
                        int i8 = 0;
                        while (it3.hasNext()) {
                            it3.next();
                            // Same color rule as case 12: ruleList by position, and past its end
                            // the value from g_2.d with the fragment's random field.
                            arrayList6.add(i8 < arrayList5.size() ? arrayList5.get(i8) : Integer.valueOf(com.bumptech.glide.g_2.d(CleanerFragment.random)));
                            i8++;
                        }
                        StorageViewModel storageViewModel8 = cleanerFragment.viewModel;
                        Long l6 = (Long) storageViewModel8.progress.d();
                        if (l6.longValue() > 0) {
                            // Replace the color of the last slice with gray
                            if (!arrayList6.isEmpty()) {
                                arrayList6.remove(arrayList6.size() - 1);
                            }
                            arrayList6.add(Integer.valueOf(App.getInstance().getColor(R.color.gray)));
                        }
                        pieDataSet3.setColors(arrayList6);
                        pieDataSet3.setValueTextColors(arrayList6);
                        pieDataSet3.setValueLineWidth(2.0f);
                        pieDataSet3.setValueFormatter(new PercentFormatter());
                    }
                }
                StorageViewModel storageViewModel9 = cleanerFragment.viewModel;
                Long l7 = (Long) storageViewModel9.progress.d();
                long longValue2 = l7.longValue();
                StorageViewModel storageViewModel10 = cleanerFragment.viewModel;
                Long l8 = (Long) storageViewModel10.loading.d();
                // pieChart4 turns INVISIBLE when progress equals loading, and stays visible
                // otherwise.
                boolean z5 = longValue2 != l8.longValue();
                pieChart5.setVisibility(0);
                if (!z5) {
                    pieChart5.setVisibility(4);
                }
                Description description2 = new Description();
                description2.setText("");
                pieChart5.setDescription(description2);
                pieChart5.setUsePercentValues(true);
                pieChart5.setHoleRadius(38.2f);
                pieChart5.setDragDecelerationFrictionCoef(0.95f);
                Legend legend2 = pieChart5.getLegend();
                if (legend2 != null) {
                    legend2.setEnabled(true);
                    legend2.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                    legend2.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                    legend2.setOrientation(Legend.LegendOrientation.VERTICAL);
                    legend2.setDrawInside(false);
                    legend2.setXEntrySpace(7.0f);
                    legend2.setYEntrySpace(0.0f);
                    legend2.setYOffset(0.0f);
                    legend2.setTextColor(pieChart5.getContext().getResources().getColor(R.color.textDayNight));
                }
                pieChart5.setRenderer(new PieValueLineRenderer(pieChart5));
                pieChart5.setExtraRightOffset(30.0f);
                pieChart5.setExtraOffsets(30.0f, 0.0f, 30.0f, 0.0f);
                pieChart5.setTransparentCircleRadius(0.0f);
                pieData4.setValueFormatter(new PercentFormatter());
                pieData4.setValueTextSize(12.0f);
                pieChart5.setDrawCenterText(false);
                pieChart5.setRotationEnabled(true);
                pieChart5.setData(pieData4);
                pieChart5.invalidate();
                return unit;
            case 15:
                // Per-category results: counts and sizes go into their views, and once done a
                // category pie is built for pieChart1.
                FileTypeInfo fileTypeInfo = (FileTypeInfo) obj;
                StorageDashboardBinding storageDashboardBinding28 = cleanerFragment.binding;
                // Counts are shown as plain numbers: large, zip, doc, new, apk, image, video,
                // audio, log and empty folders.
                storageDashboardBinding28.caption16.setText(String.valueOf(fileTypeInfo.largeNum));
                cleanerFragment.binding.caption18.setText(String.valueOf(fileTypeInfo.zipNum));
                cleanerFragment.binding.value1.setText(String.valueOf(fileTypeInfo.docNum));
                cleanerFragment.binding.value2.setText(String.valueOf(fileTypeInfo.newNum));
                cleanerFragment.binding.value3.setText(String.valueOf(fileTypeInfo.apkNum));
                cleanerFragment.binding.value4.setText(String.valueOf(fileTypeInfo.imageNum));
                cleanerFragment.binding.value5.setText(String.valueOf(fileTypeInfo.videoNum));
                cleanerFragment.binding.value6.setText(String.valueOf(fileTypeInfo.audioNum));
                cleanerFragment.binding.value7.setText(String.valueOf(fileTypeInfo.logNum));
                cleanerFragment.binding.caption17.setText(String.valueOf(fileTypeInfo.emptyDirNum));
                // Each size is formatted through FileUtil.formatFileSize with 2 as its first
                // argument, the same for every category.
                cleanerFragment.binding.label8.setText(FileUtil.formatFileSize(2, fileTypeInfo.largeSize));
                cleanerFragment.binding.label9.setText(FileUtil.formatFileSize(2, fileTypeInfo.zipSize));
                cleanerFragment.binding.caption9.setText(FileUtil.formatFileSize(2, fileTypeInfo.docSize));
                cleanerFragment.binding.caption10.setText(FileUtil.formatFileSize(2, fileTypeInfo.newSize));
                cleanerFragment.binding.caption11.setText(FileUtil.formatFileSize(2, fileTypeInfo.apkSize));
                cleanerFragment.binding.caption12.setText(FileUtil.formatFileSize(2, fileTypeInfo.imageSize));
                cleanerFragment.binding.caption13.setText(FileUtil.formatFileSize(2, fileTypeInfo.videoSize));
                cleanerFragment.binding.caption14.setText(FileUtil.formatFileSize(2, fileTypeInfo.audioSize));
                cleanerFragment.binding.caption15.setText(FileUtil.formatFileSize(2, fileTypeInfo.logSize));
                // caption8 (the empty folders' size) is cleared on every update.
                cleanerFragment.binding.caption8.setText("");
                // value8 is also written by case 16 with a file list's subtitle. Whichever of the
                // two callbacks runs last decides its text.
                cleanerFragment.binding.value8.setText(FileUtil.formatFileSize(2, fileTypeInfo.externalCacheSize));
                Context context6 = cleanerFragment.getContext();
                // getContext is null when the fragment is not attached. In that case, and while
                // the scan is not done, the pie is left as it was.
                if (context6 != null && fileTypeInfo.done) {
                    ArrayList<PieEntry> arrayList7 = new ArrayList<>();
                    long imageSize = fileTypeInfo.imageSize;
                    // The percentages use float division, so a zero total does not throw. Example:
                    // total 1000, image 400, video 100 and the rest 0 give image 40, video 10 and
                    // the others 0.
                    float f2 = fileTypeInfo.totalSize;
                    float imagePercent = (imageSize * 100.0f) / f2;
                    float videoPercent = (fileTypeInfo.videoSize * 100.0f) / f2;
                    float audioPercent = (fileTypeInfo.audioSize * 100.0f) / f2;
                    float zipPercent = (fileTypeInfo.zipSize * 100.0f) / f2;
                    float apkPercent = (fileTypeInfo.apkSize * 100.0f) / f2;
                    // Other is whatever the five named categories leave. In the example that is
                    // 100 - 40 - 10 = 50.
                    float otherPercent = 100.0f - imagePercent - videoPercent - audioPercent - zipPercent - apkPercent;
                    // Categories with zero size get no slice. In the example, only Image and Video
                    // are added.
                    if (imageSize > 0) {
                        arrayList7.add(new PieEntry(imagePercent, "Image"));
                    }
                    if (fileTypeInfo.videoSize > 0) {
                        arrayList7.add(new PieEntry(videoPercent, "Video"));
                    }
                    if (fileTypeInfo.audioSize > 0) {
                        arrayList7.add(new PieEntry(audioPercent, "Audio"));
                    }
                    if (fileTypeInfo.zipSize > 0) {
                        arrayList7.add(new PieEntry(zipPercent, "Zip"));
                    }
                    if (fileTypeInfo.apkSize > 0) {
                        arrayList7.add(new PieEntry(apkPercent, "Apk"));
                    }
                    // Slices are sorted largest first, comparing the second entry to the first.
                    // With only one or no entries the sort is skipped.
                    if (arrayList7.size() > 1) {
                        CollectionsKt.sortWith(arrayList7, new Comparator<PieEntry>() {
                            @Override
                            public int compare(PieEntry pieEntry2, PieEntry pieEntry3) {
                                return Float.compare(pieEntry3.getValue(), pieEntry2.getValue());
                            }
                        });
                    }
                    // Other is added after the sort, so it is always the last slice whatever its
                    // size. In the example the order is Image 40, Video 10, Other 50.
                    arrayList7.add(new PieEntry(otherPercent, "Other"));
                    PieDataSet pieDataSet = new PieDataSet(arrayList7, "");
                    // Colors go by slice position, not by category. In the example, Image gets
                    // red, Video blue and Other md_purple. Gray only reaches Other when all five
                    // named categories are present.
                    ArrayList<Integer> arrayList8 = new ArrayList<>();
                    arrayList8.add(Integer.valueOf(context6.getColor(R.color.red)));
                    arrayList8.add(Integer.valueOf(context6.getColor(R.color.blue)));
                    arrayList8.add(Integer.valueOf(context6.getColor(R.color.md_purple)));
                    arrayList8.add(Integer.valueOf(context6.getColor(R.color.orange)));
                    arrayList8.add(Integer.valueOf(context6.getColor(R.color.green_nature)));
                    arrayList8.add(Integer.valueOf(context6.getColor(R.color.gray)));
                    pieDataSet.setColors(arrayList8);
                    pieDataSet.setValueTextColors(arrayList8);
                    pieDataSet.setValueLineWidth(2.0f);
                    pieDataSet.setValueFormatter(new PercentFormatter());
                    // Values are drawn outside their slices with two-part lines. Together with the
                    // offsets set below, this leaves room for the labels at the sides.
                    pieDataSet.setValueLinePart1OffsetPercentage(115.0f);
                    pieDataSet.setValueLineColor(-3355444);
                    pieDataSet.setUsingSliceColorAsValueLineColor(true);
                    pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                    pieDataSet.setValueLinePart1Length(0.6f);
                    pieDataSet.setValueLinePart2Length(0.3f);
                    // setDrawValues(true) makes sure the percent labels are drawn on this new
                    // data.
                    PieData pieData5 = new PieData(pieDataSet);
                    pieData5.setDrawValues(true);
                    Description description3 = new Description();
                    description3.setText("");
                    cleanerFragment.binding.pieChart1.setDescription(description3);
                    cleanerFragment.binding.pieChart1.setUsePercentValues(true);
                    cleanerFragment.binding.pieChart1.setHoleRadius(38.2f);
                    cleanerFragment.binding.pieChart1.setDragDecelerationFrictionCoef(0.95f);
                    Legend legend3 = cleanerFragment.binding.pieChart1.getLegend();
                    if (legend3 != null) {
                        legend3.setEnabled(true);
                        legend3.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                        legend3.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                        legend3.setOrientation(Legend.LegendOrientation.VERTICAL);
                        legend3.setDrawInside(false);
                        legend3.setXEntrySpace(7.0f);
                        legend3.setYEntrySpace(0.0f);
                        legend3.setYOffset(0.0f);
                        legend3.setTextColor(cleanerFragment.binding.pieChart1.getContext().getResources().getColor(R.color.textDayNight));
                    }
                    PieChart pieChart6 = cleanerFragment.binding.pieChart1;
                    pieChart6.setRenderer(new PieValueLineRenderer(pieChart6));
                    cleanerFragment.binding.pieChart1.setExtraRightOffset(30.0f);
                    cleanerFragment.binding.pieChart1.setExtraOffsets(30.0f, 0.0f, 30.0f, 0.0f);
                    cleanerFragment.binding.pieChart1.setTransparentCircleRadius(0.0f);
                    pieData5.setValueFormatter(new PercentFormatter());
                    pieData5.setValueTextSize(12.0f);
                    cleanerFragment.binding.pieChart1.setDrawCenterText(false);
                    cleanerFragment.binding.pieChart1.setRotationEnabled(true);
                    cleanerFragment.binding.pieChart1.setData(pieData5);
                    cleanerFragment.binding.pieChart1.invalidate();
                    // The log line is written at error level after each redraw, with the info
                    // object and its formatted total.
                    String totalString = FormatUtils.formatFileSize(2, fileTypeInfo.totalSize, false);
                    Log.e("CleanerFragment", "refresh chart " + fileTypeInfo + "  total=" + totalString);
                }
                return unit;
            case 16:
                // The list is kept on the fragment for later use, and value8 shows its subtitle.
                IFilesList iFilesList = (IFilesList) obj;
                // The list is stored even when it is null. The text then shows the subtitle (the size), or null.
                cleanerFragment.fileList = iFilesList;
                StorageDashboardBinding storageDashboardBinding63 = cleanerFragment.binding;
                TextView textView2 = storageDashboardBinding63.value8;
                if (textView2 != null) {
                    textView2.setText(iFilesList != null ? iFilesList.subtitle : null);
                }
                return unit;
            case 17:
                IFilesList iFilesList2 = (IFilesList) obj;
                // Same as case 16 for the temporary-file list: it is stored in tempFileList and
                // its subtitle is shown in value9. A null list leaves value9 with null text.
                cleanerFragment.tempFileList = iFilesList2;
                StorageDashboardBinding storageDashboardBinding64 = cleanerFragment.binding;
                TextView textView3 = storageDashboardBinding64.value9;
                if (textView3 != null) {
                    textView3.setText(iFilesList2 != null ? iFilesList2.subtitle : null);
                }
                return unit;
            case 18:
                IFilesList iFilesList3 = (IFilesList) obj;
                // Unlike cases 16 and 17, the list is not null-checked here. label1 shows the
                // title and subtitle separated by two spaces.
                StorageDashboardBinding storageDashboardBinding65 = cleanerFragment.binding;
                TextView textView4 = storageDashboardBinding65.label1;
                if (textView4 != null) {
                    textView4.setText(iFilesList3.title + "  " + iFilesList3.subtitle);
                }
                return unit;
            case 19:
                // Cases 19 and 20 both fill sunburst2, one with a ByteFileTreeNode and one with a
                // FileTreeNode. The last one to run decides what the chart shows.
                ByteFileTreeNode byteFileTreeNode = (ByteFileTreeNode) obj;
                cleanerFragment.binding.sunburst2.setVisibility(0);
                cleanerFragment.binding.sunburst2.setData(byteFileTreeNode);
                return unit;
            case 20:
                FileTreeNode fileTreeNode = (FileTreeNode) obj;
                cleanerFragment.binding.sunburst2.setVisibility(0);
                cleanerFragment.binding.sunburst2.setData(fileTreeNode);
                return unit;
            case 21:
                FolderTree folderTree2 = (FolderTree) obj;
                // Same pattern as case 3, for sunburst1: it is made visible, then given the tree.
                cleanerFragment.binding.sunburst1.setVisibility(0);
                cleanerFragment.binding.sunburst1.setData(folderTree2);
                return unit;
            default:
                // Reached for every id other than 0 to 21. A moved file is updated in sizeLookup
                // in place, but replaced in countLookup.
                FileMovedEvent fileMovedEvent = (FileMovedEvent) obj;
                SparseIntArray sparseIntArray14 = CleanerFragment.typeNames;
                String str3 = fileMovedEvent.path;
                if (str3 != null) {
                    // As in case 0, both lookups are edited under the fragment's lock, and an
                    // event without a path is ignored.
                    synchronized (cleanerFragment.lock) {
                        StorageViewModel storageViewModel11 = cleanerFragment.viewModel;
                        SparseArray sparseArray3 = (SparseArray) storageViewModel11.sizeLookup.d();
                        if (sparseArray3 != null) {
                            boolean z6 = false;
                            for (int i9 = 0; i9 < sparseArray3.size(); i9++) {
                                ArrayList arrayList9 = (ArrayList) sparseArray3.get(sparseArray3.keyAt(i9));
                                if (arrayList9 != null) {
                                    Iterator it4 = arrayList9.iterator();
                                    // Only the first matching record of each list is updated
                                    while (it4.hasNext()) {
                                        CacheRecord cacheRecord3 = (CacheRecord) it4.next();
                                        if (TextUtils.equals(fileMovedEvent.path, FileEntryKt.toFullPath(cacheRecord3))) {
                                            // A record marked done keeps its whole new path,
                                            // encoded as UTF-8, in signature. Any other record
                                            // gets the parent path in data and the file name in
                                            // signature, both encoded as UTF-8.
                                            if (cacheRecord3.done) {
                                                String str4 = fileMovedEvent.newPath;
                                                byte[] bytes = str4.getBytes(Charsets.UTF_8);
                                                cacheRecord3.signature = bytes;
                                            } else {
                                                String str5 = fileMovedEvent.newPath;
                                                String parentDirPath = FileUtil.getParentPath(str5);
                                                Charset charset = Charsets.UTF_8;
                                                byte[] bytes2 = parentDirPath.getBytes(charset);
                                                cacheRecord3.data = bytes2;
                                                String str6 = fileMovedEvent.newPath;
                                                String fileName = FileUtil.getFileName(str6);
                                                byte[] bytes3 = fileName.getBytes(charset);
                                                cacheRecord3.signature = bytes3;
                                            }
                                            // z6 marks that sizeLookup changed. Records are edited
                                            // in place, so the list order stays the same.
                                            z6 = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (z6) {
                                StorageViewModel storageViewModel12 = cleanerFragment.viewModel;
                                storageViewModel12.sizeLookup.j(sparseArray3);
                            }
                        }
                        StorageViewModel storageViewModel13 = cleanerFragment.viewModel;
                        SparseArray sparseArray4 = (SparseArray) storageViewModel13.countLookup.d();
                        if (sparseArray4 != null) {
                            boolean z7 = false;
                            for (int i10 = 0; i10 < sparseArray4.size(); i10++) {
                                ArrayList arrayList10 = (ArrayList) sparseArray4.get(sparseArray4.keyAt(i10));
                                if (arrayList10 != null) {
                                    Iterator it5 = arrayList10.iterator();
                                    File file3 = null;
                                    while (it5.hasNext()) {
                                        File file4 = (File) it5.next();
                                        if (TextUtils.equals(fileMovedEvent.path, file4.getAbsolutePath())) {
                                            file3 = file4;
                                            z7 = true;
                                            break;
                                        }
                                    }
                                    // The File is removed, and a new File for newPath is added at
                                    // the end only if that path exists. Example: [a, b, c] with b
                                    // moved to d becomes [a, c, d]; if d does not exist, it
                                    // becomes [a, c].
                                    if (file3 != null) {
                                        arrayList10.remove(file3);
                                        String str7 = fileMovedEvent.newPath;
                                        if (FileUtil2.pathExists(str7)) {
                                            arrayList10.add(new File(str7));
                                        }
                                    }
                                }
                            }
                            // z7 is already set when a match is found, so countLookup is handed
                            // back even when the file was only removed and not replaced.
                            if (z7) {
                                StorageViewModel storageViewModel14 = cleanerFragment.viewModel;
                                storageViewModel14.countLookup.j(sparseArray4);
                            }
                        }
                    }
                }
                return unit;
        }
    }
}
