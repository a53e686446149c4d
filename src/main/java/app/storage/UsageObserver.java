/*
 * One Function1 serves all three LiveData sources in AppUsageFragment, and variant picks how each
 * incoming value updates the binding. Each branch casts its argument, so a source delivering
 * another type fails with ClassCastException. Every branch reads fragment.binding fresh and
 * null-checks it. Both the pie branch and a finished DirInfo hide the indicator that
 * ScanClickListener shows.
 */
package app.storage;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cn.talbetor.common.FileUtil;

import app.core.FileUtil2;

import com.tellevo.file.file.ByteFileTreeNode;
import com.tellevo.file.file.DirInfo;
import com.tellevo.file.view.sunburst.SunburstView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.jvm.functions.Function1;

import g00.k_2;

import media.thumb.AppUsageBinding;

import rz.u_2;

public final class UsageObserver implements Function1<Object, Object> {
    /**
     * Fixed at construction. AppUsageFragment passes 0, 1 and 2, and any value other than 0 or 1
     * takes the DirInfo branch.
     */
    public final int variant;
    public final AppUsageFragment fragment;

    public UsageObserver(AppUsageFragment appUsageFragment, int i) {
        this.variant = i;
        this.fragment = appUsageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0：旭日图数据，1：饼图数据，其他：目录扫描信息
        switch (variant) {

            case 0: {
                ByteFileTreeNode byteFileTreeNode = (ByteFileTreeNode) obj;

                AppUsageFragment fragment = this.fragment;
                AppUsageBinding b = fragment.binding;
                if (b == null) {
                    k_2.n("binding");
                    throw null;
                }
                SunburstView sunburst = b.sunburst;
                sunburst.setVisibility(View.VISIBLE);

                AppUsageBinding b2 = fragment.binding;
                if (b2 == null) {
                    k_2.n("binding");
                    throw null;
                }
                SunburstView sunburst2 = b2.sunburst;
                // The sunburst is made visible before its data is set. The pie's center text comes
                // from this tree's totalSize, not from the pie data.
                sunburst2.setData(byteFileTreeNode);

                AppUsageBinding b3 = fragment.binding;
                if (b3 == null) {
                    k_2.n("binding");
                    throw null;
                }
                PieChart pieChart = b3.chart;
                pieChart.setCenterText(FileUtil2.formatFileSize(byteFileTreeNode.totalSize));
                return u_2.a;
            }
            case 1: {
                PieData pieData = (PieData) obj;
                AppUsageFragment fragment = this.fragment;
                AppUsageBinding b = fragment.binding;
                if (b == null) {
                    k_2.n("binding");
                    throw null;
                }
                PieChart pieChart = b.chart;
                k_2.c(pieData);
                // A new PieValueLineRenderer is installed on each delivery. setExtraOffsets then
                // sets left and right to 30, the same right value set just before.
                pieChart.setRenderer(new PieValueLineRenderer(pieChart));
                pieChart.setExtraRightOffset(30f);
                pieChart.setExtraOffsets(30f, 0f, 30f, 0f);

                pieChart.setVisibility(View.VISIBLE);
                Description desc = new Description();
                desc.setText("");
                pieChart.setDescription(desc);
                // With percent values on and a PercentFormatter on the data, slice labels show
                // each slice's share of the whole. A 38.2 hole and a zero transparent circle leave
                // a plain ring.
                pieChart.setUsePercentValues(true);
                pieChart.setHoleRadius(38.2f);
                pieChart.setDragDecelerationFrictionCoef(0.95f);

                Legend legend = pieChart.getLegend();
                // The legend gets a full layout but is disabled, so those settings show nothing
                // while it stays off.
                if (legend != null) {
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
                // invalidate after setData forces a redraw with the new slices. The indicator is
                // hidden only after the chart has its data.
                pieChart.setData(pieData);
                pieChart.invalidate();

                AppUsageBinding b4 = fragment.binding;
                if (b4 == null) {
                    k_2.n("binding");
                    throw null;
                }
                LinearProgressIndicator indicator = b4.indicator;
                indicator.setVisibility(View.GONE);

                return u_2.a;
            }
            default: {
                DirInfo dirInfo = (DirInfo) obj;
                AppUsageFragment fragment = this.fragment;
                // Only a finished scan hides the indicator. totalText is updated on every DirInfo,
                // done or not.
                if (dirInfo.done) {
                    AppUsageBinding b = fragment.binding;
                    if (b == null) {
                        k_2.n("binding");
                        throw null;
                    }
                    LinearProgressIndicator indicator = b.indicator;
                    indicator.setVisibility(View.GONE);
                    System.currentTimeMillis();
                }

                // formatSizeWithUnit receives the fragment itself together with the size.
                String formatted = FileUtil.formatSizeWithUnit(fragment, dirInfo.totalSize);
                AppUsageBinding b = fragment.binding;
                if (b == null) {
                    k_2.n("binding");
                    throw null;
                }

                TextView totalText = b.totalText;
                totalText.setText(formatted);

                return u_2.a;
            }
        }
    }
}
