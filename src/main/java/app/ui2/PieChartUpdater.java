/*
 * Turns the result of a storage scan into a pie chart of the space taken by each stored app's
 * folder under a root path. When the scan finishes, the method reports the root path, posts the
 * total size to the UI thread and sums file sizes per package. Packages at 1.2 percent or more of
 * the total become slices, an "Other" slice takes the rest, and the chart data is posted to the UI
 * thread. A flag in settings chooses between summing per directory from dirFileMap and summing per
 * file by matching each file path against a package folder path.
 */
package app.ui2;

import com.tellevo.file.R;

import android.app.Activity;
import android.util.SparseIntArray;
import android.widget.TextView;

import app.filebrowser2.PathCallback2;
import app.support4.AppRepository;

import cn.talbetor.common.ScanCallback;
import cn.talbetor.greendao.AppInfo;

import com.tellevo.file.App;
import com.tellevo.file.BackgroundTaskRunnable;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class PieChartUpdater implements ScanCallback {
    public final String rootPath;
    public final CleanerFragment fragment;
    /**
     * Its field a picks the summing strategy: per directory when true and dirFileMap is non-empty,
     * per file otherwise.
     */
    public final g00.r_2 settings;
    public final App context;
    public final TextView totalView;
    public final PieChart chart;
    public final PathCallback2 pathCallback;

    public PieChartUpdater(PathCallback2 pathCallback, String rootPath, CleanerFragment cleanerFragment, g00.r_2 settings, App app, TextView textView, PieChart pieChart) {
        this.pathCallback = pathCallback;
        this.rootPath = rootPath;
        this.fragment = cleanerFragment;
        this.settings = settings;
        this.context = app;
        this.totalView = textView;
        this.chart = pieChart;
    }

    @Override // cn.talbetor.common.ScanCallback
    public final void onFilesCollected(List files, HashMap dirFileMap, ArrayList dirList, List dirList2, List dirEmpty, long totalSize, long totalSize2) {
        CleanerFragment cleanerFragment = this.fragment;
        ArrayList ruleList = cleanerFragment.ruleList;
        g00.k_2.f(dirFileMap, "dirFileMap");
        g00.k_2.f(dirList, "dirList");
        g00.k_2.f(dirList2, "dirList2");
        g00.k_2.f(dirEmpty, "dirEmpty");
        String path = this.rootPath;
        PathCallback2 pathCallback2 = this.pathCallback;
        // The path callback is optional. When present, it receives the scanned root before any
        // chart work starts.
        if (pathCallback2 != null) {
            pathCallback2.onPathSelected(path);
        }
        System.currentTimeMillis();
        Activity activity = cleanerFragment.getActivity();
        if (activity != null) {
            // The total size label is updated before, and independently of, the chart being built.
            activity.runOnUiThread(new BackgroundTaskRunnable(totalSize, cleanerFragment, this.totalView));
        }
        SparseIntArray typeNames = CleanerFragment.typeNames;
        List appList = AppRepository.loadApps();
        // No chart is built when no apps are stored or the scan total is 0. The check on totalSize
        // also keeps the percentage division below from dividing by zero.
        if (!appList.isEmpty() && totalSize > 0) {
            HashMap pathMap = new HashMap();
            HashMap sizeMap = new HashMap();
            HashMap nameMap = new HashMap();
            // Each package gets a folder path of rootPath/pkgName/ with a trailing slash, a
            // display name and a size starting at 0. For example, root "/r" and package "x.y" give
            // "/r/x.y/".
            for (AppInfo appInfo : (List<AppInfo>) appList) {
                String pkgName = appInfo.getPkgName();
                nameMap.put(pkgName, appInfo.getName());
                pathMap.put(pkgName, path + "/" + pkgName + "/");
                sizeMap.put(pkgName, 0L);
            }
            // Per-directory mode: a directory key must equal a package folder path exactly,
            // including the trailing slash. The summed lengths of that directory's listed files
            // then replace the package's size.
            if (this.settings.a && !dirFileMap.isEmpty()) {
                Iterator dirIterator = dirFileMap.entrySet().iterator();
                while (dirIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) dirIterator.next();
                    String currentPath = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    Iterator pathIterator = pathMap.entrySet().iterator();
                    while (pathIterator.hasNext()) {
                        Map.Entry pathEntry = (Map.Entry) pathIterator.next();
                        String pkgName = (String) pathEntry.getKey();
                        if (g00.k_2.a(currentPath, (String) pathEntry.getValue()) && ((Long) sizeMap.get(pkgName)) != null) {
                            long sum = 0L;
                            Iterator fileIterator = value.iterator();
                            while (fileIterator.hasNext()) {
                                sum = ((File) fileIterator.next()).length() + sum;
                            }
                            sizeMap.put(pkgName, Long.valueOf(sum));
                        }
                    }
                }
            } else {
                // Per-file mode: every file is tested against every package path, and its length
                // is added to each package it matches. The work grows with the number of files
                // times the number of packages.
                Set keySet = pathMap.keySet();
                g00.k_2.e(keySet, "<get-keys>(...)");
                Iterator fileIterator = files.iterator();
                while (fileIterator.hasNext()) {
                    File file = (File) fileIterator.next();
                    Iterator keyIterator = keySet.iterator();
                    while (keyIterator.hasNext()) {
                        Object next = keyIterator.next();
                        g00.k_2.e(next, "next(...)");
                        String pkgName = (String) next;
                        String packagePath = (String) pathMap.get(pkgName);
                        if (packagePath != null) {
                            String absolutePath = file.getAbsolutePath();
                            g00.k_2.e(absolutePath, "getAbsolutePath(...)");
                            // Only files whose absolute path passes p00.u_2.r against the package
                            // folder path count toward that package.
                            if (p00.u_2.r(absolutePath, packagePath, false)) {
                                Long size = (Long) sizeMap.get(pkgName);
                                if (size != null) {
                                    sizeMap.put(pkgName, Long.valueOf(file.length() + size.longValue()));
                                }
                            }
                        }
                    }
                }
            }
            ArrayList entries = new ArrayList();
            ArrayList colors = new ArrayList();
            Iterator sizeIterator = sizeMap.entrySet().iterator();
            // Size not covered by any app slice large enough to be shown
            long remaining = totalSize;
            while (sizeIterator.hasNext()) {
                Map.Entry sizeEntry = (Map.Entry) sizeIterator.next();
                String pkgName = (String) sizeEntry.getKey();
                long longValue = ((Number) sizeEntry.getValue()).longValue();
                // The percentage is computed in float. For example, 3,000 bytes of a 100,000-byte
                // total give 3.0, which passes the 1.2 cut-off, while 1,000 bytes give 1.0 and
                // stay in the remainder.
                float percent = (longValue * 100.0f) / totalSize;
                if (percent >= 1.2d) {
                    remaining -= longValue;
                    entries.add(new PieEntry(percent, "" + nameMap.get(pkgName)));
                }
            }
            // Slices are ordered with SortComparator mode 1 before colors are assigned, so the
            // colors follow that order.
            if (entries.size() > 1) {
                CollectionsKt.sortWith(entries, new SortComparator(1));
            }
            Iterator entryIterator = entries.iterator();
            int i = 0;
            while (entryIterator.hasNext()) {
                entryIterator.next();
                // Slice i takes the i-th entry of the fragment's ruleList. Once that list runs
                // out, it takes the value com.bumptech.glide.g_2.d returns for
                // CleanerFragment.random.
                colors.add(Integer.valueOf(i < ruleList.size() ? ((Number) ruleList.get(i)).intValue() : com.bumptech.glide.g_2.d(CleanerFragment.random)));
                i++;
            }
            // "Other" is added after the color loop and always gets gray. For example, app slices
            // of 30 and 20 percent leave 50 percent as Other; no Other slice appears when nothing
            // remains.
            if (remaining > 0) {
                entries.add(new PieEntry((remaining * 100.0f) / totalSize, "Other"));
                colors.add(Integer.valueOf(this.context.getColor(R.color.gray)));
            }
            // Only kept slices lower remaining, and each kept slice is at least 1.2 percent of a
            // positive total. So this flag is true exactly when at least one app slice was kept.
            boolean hasAppEntries = remaining != totalSize;
            // Slices and value labels share one color list. Labels sit outside the slices, joined
            // by leader lines that use their slice's color.
            PieDataSet pieDataSet = new PieDataSet(entries, "");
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
            PieData pieData = new PieData(pieDataSet);
            pieData.setDrawValues(true);
            Activity activity2 = cleanerFragment.getActivity();
            if (activity2 != null) {
                // The chart data and hasAppEntries are applied to the chart on the UI thread
                // through PieChartDataSetter.
                activity2.runOnUiThread(new PieChartDataSetter(this.chart, hasAppEntries, pieData));
            }
        }
    }

    @Override // cn.talbetor.common.ScanCallback
    public final void onProgress(int i, long j, int i2) {
    }
}
