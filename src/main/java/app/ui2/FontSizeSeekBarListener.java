package app.ui2;

import android.widget.EditText;
import android.widget.SeekBar;

import com.tellevo.file.activity.TextViewer;

/**
 * Seek bar of the text viewer's font size dialog: a move by the user writes the size into the
 * input field and applies it to the text at once (the dialog's cancel button restores the old
 * size). The smallest size is 1.
 */
public final class FontSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final TextViewer viewer;
    public final EditText sizeInput;
    public final kk.b builder;

    public FontSizeSeekBarListener(TextViewer viewer, EditText sizeInput, kk.b builder) {
        this.viewer = viewer;
        this.sizeInput = sizeInput;
        this.builder = builder;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        int size = Math.max(1, progress);
        String text = String.valueOf(size);
        this.sizeInput.setText(text);
        this.sizeInput.setSelection(text.length());
        this.viewer.applyTextSize(size);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
