/*
 * X-axis formatter of the memory chart: the value is the point's index, and its label is taken
 * from the list (an index outside the list gives an empty label).
 */
package app.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public final class LabelFormatter extends ValueFormatter {
    public final List labels;

    public LabelFormatter(List labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = (int) value;
        if (index < 0 || index >= labels.size()) {
            return "";
        }
        return String.valueOf(labels.get(index));
    }
}
