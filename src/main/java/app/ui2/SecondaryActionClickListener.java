/*
 * Second button ("overwrite") of the per-file conflict prompt as FileStepTask wires it on the
 * browser's prompt: like NextFileClickListener2 on CutCopyDialogFragment3, it walks the items one
 * file per click; with apply-to-all checked, or when no file is left, the prompt finishes
 * (onAllItemsProcessed).
 */
package app.ui2;

import android.view.View;

import app.task.BackgroundTask;

import java.io.File;

public final class SecondaryActionClickListener implements View.OnClickListener {
    public final BackgroundTask action;
    public final String text;

    public SecondaryActionClickListener(BackgroundTask action, String text) {
        this.action = action;
        this.text = text;
    }

    @Override
    public final void onClick(View v) {
        CutCopyDialogFragment2 fragment = (CutCopyDialogFragment2) this.action.firstArg;
        if (fragment.applyToAllCheckBox.isChecked()) {
            CutCopyDialogFragment2.submitAction(fragment);
            return;
        }
        if (fragment.pendingCount < fragment.items.size()) {
            File file = (File) fragment.items.get(fragment.pendingCount);
            fragment.pendingCount++;
            fragment.targetFile = file;
            // Same message as FileStepTask: the prompt text, a line break, the file's name.
            fragment.infoView.setText(this.text + "\n" + file.getName());
            return;
        }
        CutCopyDialogFragment2.submitAction(fragment);
    }
}
