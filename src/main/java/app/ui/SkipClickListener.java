/*
 * The skip button of the review walk (FileReviewFragment, the payload of the walk's
 * BackgroundTask; TaskRunnable kind 24 sets it). The current file's path goes to the walk's
 * recorder, as the "all" action records the skipped ones, and the walk moves on to the next file
 * as the confirm button does.
 */
package app.ui;

import android.view.View;

import app.tasks2.BackgroundTask;

public final class SkipClickListener implements View.OnClickListener {
    public final BackgroundTask task;

    public SkipClickListener(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        FileReviewFragment fragment = (FileReviewFragment) this.task.payload;
        fragment.recorder.e(fragment.currentFile.getAbsolutePath());
        ConfirmClickListener.next(this.task, fragment, view);
    }
}
