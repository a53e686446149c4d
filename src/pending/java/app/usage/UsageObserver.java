/*
 * Serves as one callback type for the three LiveData streams that AppUsageFragment observes, with
 * kind choosing the branch. Branch 0 takes a FileCollector and fills the sunburst and the pie's
 * center text. Branch 1 takes PieData, then styles and draws the pie chart. Any other value takes
 * a DirInfo and updates the total-size text. The fragment subscribes each instance only after
 * binding is set, so invoke can read it. Branches 1 and 2 hide the progress bar that
 * RescanClickListener shows.
 */
package app.usage;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.CrashSettingsLoader;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.file.DirInfo;
import com.tellevo.file.file.FileCollector;
import com.tellevo.file.view.sunburst.SunburstView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import compat.ByteWiper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UsageObserver implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Fixed at construction and read on every call. The fragment passes 0 for fileData, 1 for
     * chartData and 2 for dirInfo, so a wrong kind would cast the value to the wrong type.
     */
    public final int kind;
    public final AppUsageFragment fragment;

    public UsageObserver(AppUsageFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p0) {
        switch (kind) {
            case 0:
                {
                    FileCollector collect = (FileCollector) p0;
                    CrashSettingsLoader binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SunburstView sunburstView = (SunburstView) binding.sunburstAppUsage;
                    sunburstView.setVisibility(View.VISIBLE);
                    sunburstView.setData(collect);

                    // The center text is the collector's fileCount formatted through
                    // ByteWiper.formatSize. It is written into the pie chart, which branch 1 draws
                    // with setDrawCenterText(true).
                    CrashSettingsLoader binding2 = fragment.binding;
                    if (binding2 != null) {
                        ((PieChart) binding2.picChartAppUsage).setCenterText(ByteWiper.formatSize(collect.fileCount));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    break;
                }
            case 1:
                {
                    PieData pieData = (PieData) p0;
                    CrashSettingsLoader binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    PieChart pieChart = (PieChart) binding.picChartAppUsage;
                    // Throws NullPointerException if the stream posts null, before any chart
                    // setting is changed.
                    Intrinsics.checkNotNull(pieData);

                    pieChart.setRenderer(new SortType(pieChart));
                    pieChart.setExtraRightOffset(30.0f);
                    // setExtraOffsets sets all four paddings, so it overrides the right offset set
                    // just above. The end result is 30 on the left and right and 0 on the top and
                    // bottom.
                    pieChart.setExtraOffsets(30.0f, 0.0f, 30.0f, 0.0f);
                    pieChart.setVisibility(View.VISIBLE);

                    Description description = new Description();
                    description.setText("");
                    pieChart.setDescription(description);
                    // With percent values on, each slice shows its share of the total rather than
                    // its raw value: slices of 30 and 10 read 75 and 25. The PercentFormatter set
                    // below adds the percent sign.
                    pieChart.setUsePercentValues(true);
                    // The hole's radius is 38.2 percent of the pie's radius, which leaves room for
                    // the center text.
                    pieChart.setHoleRadius(38.2f);
                    pieChart.setDragDecelerationFrictionCoef(0.95f);

                    Legend legend = pieChart.getLegend();
                    if (legend != null) {
                        // The legend is turned off, so the position settings below only matter if
                        // it is enabled again.
                        legend.setEnabled(false);

                        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
                        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                        legend.setDrawInside(false);
                        legend.setXEntrySpace(7f);
                        legend.setYEntrySpace(0f);
                        legend.setYOffset(0f);
                    }

                    pieChart.setTransparentCircleRadius(0f);

                    pieData.setValueFormatter(new PercentFormatter());
                    pieData.setValueTextSize(12f);

                    pieChart.setDrawCenterText(true);
                    pieChart.setRotationEnabled(true);

                    pieChart.setData(pieData);
                    pieChart.invalidate();

                    CrashSettingsLoader binding2 = fragment.binding;
                    if (binding2 != null) {
                        ((LinearProgressIndicator) binding2.lpi).setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    break;
                }

            default:
                {
                    DirInfo dir = (DirInfo) p0;
                    // The progress bar is hidden only once the DirInfo reports done; partial
                    // emissions still update the size text below.
                    if (dir.done) {
                        CrashSettingsLoader binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((LinearProgressIndicator) binding.lpi).setVisibility(View.GONE);
                        long currentTimeMillis = System.currentTimeMillis();
                    }
                    // Formatted with the fragment passed as the first argument of
                    // FileUtil.formatFileSize, and written to tvTotal on every emission, done or
                    // not.
                    String sizeText = FileUtil.formatFileSize(fragment, dir.totalSize);
                    CrashSettingsLoader binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatTextView) binding.tvTotal).setText(sizeText);
                    break;
                }
        }

        // Function1 needs an object result, and Unit.INSTANCE is what a Kotlin function with no
        // value returns.
        return Unit.INSTANCE;
    }
}
