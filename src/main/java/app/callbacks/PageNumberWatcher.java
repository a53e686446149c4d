/*
 * Watches a numeric field that sets the viewer's text size. Each non-empty edit is parsed, moves
 * the seek bar when in range and is applied to the viewer. afterTextChanged trims text longer than
 * five characters and turns accepting off, so later edits also show the text in a toast.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Toast;

import com.tellevo.file.activity.TextViewer;

import dramerex.c3_2;

public final class PageNumberWatcher implements TextWatcher {
    public final TextViewer viewer;
    public final EditText editText;
    public final SeekBar seekBar;
    public CharSequence previousText;
    public boolean accepting;

    public PageNumberWatcher(TextViewer viewer, EditText editText, SeekBar seekBar) {
        this.viewer = viewer;
        this.editText = editText;
        this.seekBar = seekBar;
        accepting = true;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousText = s;
    }

    @Override
    public final void onTextChanged(CharSequence cs, int start, int before, int count) {
        String sourceText = cs.toString();
        if (!(sourceText == null || sourceText.length() < 1)) {
            int size = viewer.textSize;
            try {
                // A non-numeric entry such as "12a" fails to parse, so the viewer's current size
                // is reapplied.
                size = Integer.parseInt(sourceText);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Keeps the cursor at the end of the entered number.
            editText.setSelection(sourceText.length());
            // Only sizes below the bar's maximum move the progress; larger values still reach
            // applyTextSize.
            if (size < seekBar.getMax()) {
                seekBar.setProgress(size);
            }
            viewer.applyTextSize(size);
            if (!accepting) {
                Toast.makeText(viewer, cs, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // For example, a six-character text loses its last character. Writing it back with setText
        // fires this watcher again.
        if (previousText.length() > 5) {
            accepting = false;
            s.delete(previousText.length() - 1, previousText.length());
            editText.setText(s);
        }
    }
}
