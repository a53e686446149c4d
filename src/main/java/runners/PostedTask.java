/*
 * Posted to the single-file paste dialog's handler when the background check (BackgroundTask
 * kind 3) finds the target already there (kind 24): the skip/overwrite prompt is shown for the
 * file, message above its name, as the multi-file dialog's prompt (FileStepRunnable mode 0) does.
 * Skip closes the dialog; overwrite sends the cut or copy request.
 */
package runners;

import android.view.View;

import java.io.File;

import app.tasks2.BackgroundTask;
import app.ui.CutCopySingleFileDialogFragment;

public final class PostedTask implements Runnable {
    public final int kind;
    public final BackgroundTask task;
    public final String message;

    public PostedTask(int kind, BackgroundTask task, String message) {
        this.kind = kind;
        this.task = task;
        this.message = message;
    }

    @Override
    public void run() {
        final CutCopySingleFileDialogFragment fragment = (CutCopySingleFileDialogFragment) this.task.payload;
        if (fragment.conflictFiles.isEmpty() || fragment.infoText == null) {
            return;
        }
        File file = (File) fragment.conflictFiles.get(0);
        fragment.targetFile = file;
        fragment.progressBar.hide();
        fragment.titleText.setVisibility(View.VISIBLE);
        fragment.infoText.setText(this.message + "\n\n" + file.getName());
        fragment.skipOrOverwriteAllView.setVisibility(View.VISIBLE);
        fragment.skipButton.setOnClickListener(v -> fragment.dismiss());
        fragment.overwriteButton.setOnClickListener(v -> CutCopySingleFileDialogFragment.startTransfer(fragment));
    }
}
