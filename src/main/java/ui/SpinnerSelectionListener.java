/*
 * Keeps the option chosen in the extract dialog's spinner on the dialog.
 */
package ui;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import app.ui.OptionsFragment;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    private final List<String> options;
    private final OptionsFragment fragment;

    public SpinnerSelectionListener(List<String> options, OptionsFragment fragment) {
        this.options = options;
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.selectedOption = options.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
