/*
 * Compares a combination built from three spinner selections with an expected string and shows the
 * difference. Each time a spinner's selection changes or is cleared, updateSummary looks up each
 * spinner's position in labels and combines the three labels. The summary view is hidden on a
 * match; otherwise it shows the expected text, an arrow, and the combination.
 */
package app.ui2;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

public final class SpinnerSummaryListener implements AdapterView.OnItemSelectedListener {
    public final Spinner firstSpinner;
    public final Spinner secondSpinner;
    public final Spinner thirdSpinner;
    public final int[] values;
    public final String[] labels;
    public final String expected;
    public final TextView summaryView;

    public SpinnerSummaryListener(Spinner firstSpinner, Spinner secondSpinner, Spinner thirdSpinner, int[] values, String[] labels, String expected, TextView summaryView) {
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
        this.values = values;
        this.labels = labels;
        this.expected = expected;
        this.summaryView = summaryView;
    }

    /**
     * Uses the same labels array for all three spinners, so labels must have at least as many
     * entries as the largest spinner.
     */
    public final void updateSummary() {
        int i1 = this.firstSpinner.getSelectedItemPosition();
        int i2 = this.secondSpinner.getSelectedItemPosition();
        int i3 = this.thirdSpinner.getSelectedItemPosition();
        // A position of -1 means that spinner has no selection, and indexing the arrays with it
        // would throw, so the summary is left unchanged.
        if (i1 < 0 || i2 < 0 || i3 < 0) {
            return;
        }
        int v1 = this.values[i1];
        int v2 = this.values[i2];
        int v3 = this.values[i3];
        String sum = dramerex.g_2.m(this.labels[i1], this.labels[i2], this.labels[i3]);
        // TextUtils.equals returns true when both values are null, and false when only one is.
        if (TextUtils.equals(this.expected, sum)) {
            this.summaryView.setVisibility(8);
        } else {
            this.summaryView.setText(this.expected + "    =>    " + sum);
            this.summaryView.setVisibility(0);
        }
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        this.updateSummary();
    }

    /**
     * Clearing a selection also refreshes the summary, which then returns early at the position
     * check.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        this.updateSummary();
    }
}
