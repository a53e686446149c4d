package app.ui2;

import android.view.View;

import app.dialog.TaskDispatcher;
import app.tasks.BackgroundTask;

/**
 * The skip button of the paste dialog's name-conflict prompt (CutCopyDialogFragment3, in the
 * task's payload). The skipped paths go to the dialog's selection store: with apply-to-all the
 * current and every remaining file (TaskDispatcher 22, which then submits), otherwise the current
 * one, after which the prompt moves to the next file (FileStepRunnable mode 1). The buttons stay
 * disabled until that step re-enables them.
 */
public final class SkipClickListener implements View.OnClickListener {
    public final BackgroundTask task;
    public final String message;

    public SkipClickListener(BackgroundTask task, String message) {
        this.task = task;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        CutCopyDialogFragment3 dialog = (CutCopyDialogFragment3) this.task.payload;
        dialog.skipButton.setEnabled(false);
        dialog.overwriteButton.setEnabled(false);
        dialog.renameButton.setEnabled(false);
        if (dialog.applyToAllCheckBox.isChecked()) {
            new Thread(new TaskDispatcher(22, this.task, view)).start();
            return;
        }
        new Thread(() -> {
            dialog.adapter.addPath(dialog.targetFile.getAbsolutePath());
            view.post(new FileStepRunnable(this.task, this.message, 1));
        }).start();
    }
}
