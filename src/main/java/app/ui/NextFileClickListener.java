/*
 * Steps a BatchFileDialog to its next file on each click, or completes the dialog when the
 * apply-all box is checked or the list is used up.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.tellevo.file.TaskRunnable;

import java.io.File;
import java.util.ArrayList;

public final class NextFileClickListener implements View.OnClickListener {
    public final TaskRunnable host;
    public final String prefix;

    public NextFileClickListener(final TaskRunnable host, final String prefix) {
        this.host = host;
        this.prefix = prefix;
    }

    @Override
    public final void onClick(final View view) {
        final BatchFileDialog host = (BatchFileDialog) this.host.target;
        final CompoundButton checkBox = host.applyAllCheckBox;
        final ArrayList files = host.files;
        if (checkBox.isChecked()) {
            BatchFileDialog.complete(host);
            return;
        }
        final int index = host.index;
        if (index < files.size()) {
            // index is read and then advanced, so with two files and index 1 this shows the second
            // file and sets index to 2; the next click then completes the dialog.
            host.currentFile = (File) files.get(host.index++);
            host.messageText.setText(dramerex.c3_2.p(this.prefix, "\n").append(host.currentFile.getName()).toString());
            return;
        }
        BatchFileDialog.complete(host);
    }
}
