/*
 * Watches a page-number EditText for a TextViewer. Each edit is parsed as a page number, and the
 * seek bar and viewer jump to it; input longer than five characters is cut back by one character.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Toast;

import com.tellevo.file.activity.TextViewer;

import dramerex.c3_2;

public final class PageInputWatcher implements TextWatcher {
    public CharSequence lastText;
    public final TextViewer viewer;
    public final EditText input;
    public final SeekBar seekBar;
    public boolean suppressed;

    public PageInputWatcher(TextViewer viewer, EditText input, SeekBar seekBar) {
        this.viewer = viewer;
        this.input = input;
        this.seekBar = seekBar;
        // suppressed starts true, so no toast appears until afterTextChanged has trimmed an
        // over-long entry.
        this.suppressed = true;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int length = this.lastText.length();
        if (length > 5) {
            this.suppressed = false;
            int start = this.lastText.length() - 1;
            int end = this.lastText.length();
            // Deletes the last character and writes the result back into the field, which runs
            // this watcher again on the shorter text.
            editable.delete(start, end);
            this.input.setText(editable);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.lastText = s;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        if (text == null || text.length() < 1) {
            return;
        }

        TextViewer viewer = this.viewer;
        int defaultValue = viewer.pageIndex + 1;
        try {
            // Text that fails to parse keeps the viewer's current page; for example, a lone "-"
            // leaves the page unchanged.
            defaultValue = Integer.parseInt(text);
        } catch (Exception e) {
            e.printStackTrace();
        }

        final int target = defaultValue;
        String str = c3_2.j(target, "");
        int length2 = Math.min(str.length(), s.length());
        this.input.setSelection(length2);

        ProgressBar seekBar = this.seekBar;
        // The bar moves only when the page is below its maximum, but the viewer is asked to show
        // the page either way.
        if (target < seekBar.getMax()) {
            seekBar.setProgress(target);
        }

        // Page numbers count from 1; the viewer's pageIndex from 0.
        viewer.pageIndex = target - 1;
        viewer.loadPage(0);
        if (!suppressed) {
            Toast.makeText(viewer, s, Toast.LENGTH_SHORT).show();
        }
    }
}
