package app.ui2;

import android.view.View;
import android.widget.TextView;

import app.tasks.BackgroundTask;

/**
 * Posted to the paste dialog's handler when files of the same name already exist at the target:
 * stops the progress bar and shows the skip, overwrite and rename choices, with name (the
 * "skip or overwrite all" label) on the apply-to-all choice.
 */
public final class ConflictPromptTask implements Runnable {
    public final BackgroundTask task;
    public final String name;
    public final int kind;

    public ConflictPromptTask(BackgroundTask task, String name, int kind) {
        this.task = task;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final void run() {
        CutCopyDialogFragment fragment = (CutCopyDialogFragment) this.task.payload;
        if (fragment.progressBar != null) {
            fragment.progressBar.hide();
        }
        View allView = fragment.skipOrOverwriteAllView;
        if (allView != null) {
            if (allView instanceof TextView) {
                ((TextView) allView).setText(this.name);
            }
            allView.setVisibility(View.VISIBLE);
        }
        if (fragment.skipButton != null) {
            fragment.skipButton.setVisibility(View.VISIBLE);
        }
        if (fragment.overwriteButton != null) {
            fragment.overwriteButton.setVisibility(View.VISIBLE);
        }
        if (fragment.renameButton != null) {
            fragment.renameButton.setVisibility(View.VISIBLE);
        }
    }
}
