/*
 * Collector of CleanerFragment.scanPath's walk of Android/data or Android/obb (below R): when the
 * walk is done, the listener gets the path, the size view shows the total and the pie chart each
 * app's share of it. That is app.ui2.PieChartUpdater's work for the same scan, so the result is
 * handed on to it (the cleaner page that is built, ui.CleanerFragment, is an app.ui2.CleanerFragment).
 */
package app.ui;

import android.widget.TextView;

import app.cache.scan.ValueListener;
import app.ui2.PieChartUpdater;

import cn.talbetor.common.ScanCollector;

import com.github.mikephil.charting.charts.PieChart;
import com.tellevo.file.vFISHv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PathScanCallback implements ScanCollector {
    public final ValueListener listener;
    public final String path;
    public final CleanerFragment fragment;
    /** a: per-app sizes come from the walk's files of each folder, not from every file's path. */
    public final h00.r_2 options;
    public final vFISHv app;
    public final TextView sizeView;
    public final PieChart pieChart;

    public PathScanCallback(ValueListener listener, String path, CleanerFragment fragment, h00.r_2 options,
            vFISHv app, TextView sizeView, PieChart pieChart) {
        this.listener = listener;
        this.path = path;
        this.fragment = fragment;
        this.options = options;
        this.app = app;
        this.sizeView = sizeView;
        this.pieChart = pieChart;
    }

    @Override
    public void onScanComplete(List files, HashMap dirMap, ArrayList dirList, List dirInThread, List dirEmpty,
            long totalSize, long latestModified) {
        g00.r_2 settings = new g00.r_2(0);
        settings.a = options.a;
        final ValueListener valueListener = listener;
        PieChartUpdater updater = new PieChartUpdater(
                valueListener == null ? null : valueListener::onValue, path,
                (app.ui2.CleanerFragment) fragment, settings, app, sizeView, pieChart);
        updater.onFilesCollected(files, dirMap, dirList, dirInThread, dirEmpty, totalSize, latestModified);
    }
}
