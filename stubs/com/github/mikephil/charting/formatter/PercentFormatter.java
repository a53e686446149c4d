// Stand-in for MPAndroidChart (not served): formats values as percentages.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

import java.text.DecimalFormat;

public class PercentFormatter extends ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");
    private final PieChart chart;

    public PercentFormatter() {
        this.chart = null;
    }

    /** With a chart, the percent sign is added only while the chart shows percent values. */
    public PercentFormatter(PieChart chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value) {
        String text = format.format(value);
        if (chart == null || chart.isUsePercentValuesEnabled()) {
            return text + " %";
        }
        return text;
    }
}
