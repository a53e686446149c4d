/*
 * The confirm button of the review walk (FileReviewFragment, the payload of the walk's
 * BackgroundTask; TaskRunnable kind 24 sets it). The current file is kept, the buttons stay off
 * until the next prompt, and the walk moves on to the next file with the same prompt text
 * (TaskRunnable kind 24); after the last file the fragment closes.
 */
package app.ui;

import android.view.View;

import app.folder.ops.TaskRunnable;
import app.tasks2.BackgroundTask;

public final class ConfirmClickListener implements View.OnClickListener {
    public final BackgroundTask task;

    public ConfirmClickListener(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        FileReviewFragment fragment = (FileReviewFragment) this.task.payload;
        next(this.task, fragment, view);
    }

    /** Shows the next file of the walk, or closes the fragment when none is left. */
    static void next(BackgroundTask task, FileReviewFragment fragment, View view) {
        fragment.confirmButton.setEnabled(false);
        fragment.skipButton.setEnabled(false);
        if (fragment.index >= fragment.files.size()) {
            FileBatchFragment.finish(fragment);
            return;
        }
        String message = String.valueOf(fragment.messageView.getText());
        int end = message.indexOf('\n');
        String prefix = end >= 0 ? message.substring(0, end) : message;
        view.post(() -> {
            fragment.confirmButton.setEnabled(true);
            fragment.skipButton.setEnabled(true);
            new TaskRunnable(24, task, prefix).run();
        });
    }
}
