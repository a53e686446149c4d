/*
 * Size field of the text viewer's font size dialog: a size typed in moves the seek bar and is
 * applied to the text at once (the dialog's cancel button restores the old size). Text that is no
 * whole number of at least 1 is left alone.
 */
package viewer;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.SeekBar;

import com.tellevo.file.activity.TextViewer;

public final class FontSizeTextWatcher implements TextWatcher {
    public final TextViewer viewer;
    public final EditText sizeInput;
    public final SeekBar seekBar;

    public FontSizeTextWatcher(TextViewer viewer, EditText sizeInput, SeekBar seekBar) {
        this.viewer = viewer;
        this.sizeInput = sizeInput;
        this.seekBar = seekBar;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int size;
        try {
            size = Integer.parseInt(editable.toString().trim());
        } catch (NumberFormatException e) {
            return;
        }
        if (size < 1 || size == viewer.textSize) {
            return;
        }
        seekBar.setProgress(size);
        viewer.applyTextSize(size);
    }
}
