/*
 * Renderer of the cleaner's storage pie chart, bound to the chart it draws (its animator and view
 * port). It draws the slices, the hole and the value labels as the chart's pie renderer does.
 */
package chart;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.renderer.PieChartRenderer;

public final class PieLabelRenderer extends PieChartRenderer {

    public PieLabelRenderer(PieChart chart) {
        super(chart, chart.getAnimator(), chart.getViewPortHandler());
    }
}
