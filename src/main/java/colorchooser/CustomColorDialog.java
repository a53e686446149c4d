/*
 * Dialog for a custom color: a preview, a hex field and one bar each for alpha, red, green and blue.
 * Typing a hex value (TextChangeWatcher kind 10) sets the bars and the preview; dragging a bar
 * (ProgressChangeListener kind 1) rewrites the hex field. The palette position is kept in the
 * arguments ("top_index", "sub_index", "in_sub").
 */
package colorchooser;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.ui.ProgressChangeListener;
import app.ui.TextChangeWatcher;

public class CustomColorDialog extends DialogFragment {

    /** The options of the dialog; showAlpha adds the alpha bar and makes the hex field eight digits. */
    public static class Builder {
        public boolean showAlpha;
    }

    public Builder builder = new Builder();
    public int selectedColor = -16777216;
    public View colorPreview;
    public EditText hexInput;
    public SeekBar alphaSeekBar;
    public SeekBar redSeekBar;
    public SeekBar greenSeekBar;
    public SeekBar blueSeekBar;
    public TextView alphaValue;
    public TextView redValue;
    public TextView greenValue;
    public TextView blueValue;

    public Builder getBuilder() {
        return builder;
    }

    public void setTopIndex(int index) {
        getArguments().putInt("top_index", index);
    }

    public void setSubIndex(int index) {
        getArguments().putInt("sub_index", index);
    }

    /** The confirm button is enabled only while the hex field holds a whole color. */
    public void invalidateButtons() {
        Dialog dialog = getDialog();
        if (!(dialog instanceof AlertDialog)) {
            return;
        }
        Button positive = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
        if (positive != null) {
            int digits = builder.showAlpha ? 8 : 6;
            positive.setEnabled(hexInput.getText().length() == digits);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        colorPreview = new View(requireContext());
        layout.addView(colorPreview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (48 * getResources().getDisplayMetrics().density)));
        hexInput = new EditText(requireContext());
        hexInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(builder.showAlpha ? 8 : 6)});
        layout.addView(hexInput);
        alphaValue = new TextView(requireContext());
        alphaSeekBar = addBar(layout, alphaValue);
        redValue = new TextView(requireContext());
        redSeekBar = addBar(layout, redValue);
        greenValue = new TextView(requireContext());
        greenSeekBar = addBar(layout, greenValue);
        blueValue = new TextView(requireContext());
        blueSeekBar = addBar(layout, blueValue);
        int visibility = builder.showAlpha ? View.VISIBLE : View.GONE;
        alphaSeekBar.setVisibility(visibility);
        alphaValue.setVisibility(visibility);
        hexInput.addTextChangedListener(new TextChangeWatcher(10, this));
        hexInput.setText(builder.showAlpha ? String.format("%08X", selectedColor)
                : String.format("%06X", selectedColor & 16777215));
        return new AlertDialog.Builder(requireContext())
                .setView(layout)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private SeekBar addBar(LinearLayout layout, TextView label) {
        SeekBar bar = new SeekBar(requireContext());
        bar.setMax(255);
        bar.setOnSeekBarChangeListener(new ProgressChangeListener(1, this));
        layout.addView(label);
        layout.addView(bar);
        return bar;
    }
}
