package app.ui2;

import app.ui.CleanerFragment;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;

/**
 * Puts the app storage shares built by PieChartUpdater on its chart, on the UI thread. The chart
 * is set up (and shown) only when at least one app got its own slice; a chart of "Other" alone
 * is left as it is.
 */
public final class PieChartDataSetter implements Runnable {
    public final PieChart chart;
    public final boolean hasAppEntries;
    public final PieData data;

    public PieChartDataSetter(PieChart chart, boolean hasAppEntries, PieData data) {
        this.chart = chart;
        this.hasAppEntries = hasAppEntries;
        this.data = data;
    }

    @Override
    public void run() {
        if (hasAppEntries) {
            CleanerFragment.setupPieChart(chart, data);
        }
    }
}
