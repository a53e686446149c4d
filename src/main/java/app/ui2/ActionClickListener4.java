/*
 * Click handler that FileStepTask attaches to the skip button of the cut/copy conflict prompt in
 * CutCopyDialogFragment2. It disables the skip, overwrite and rename buttons so no second choice
 * starts while one runs, then hands the work to a new background thread. The apply-to-all checkbox
 * decides which runnable that thread runs. FileStepTask's default mode enables the three buttons
 * again.
 */
package app.ui2;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import app.dialog.TaskDispatcher;
import app.dispatch.TaskRunnable;
import app.task.BackgroundTask;

public final class ActionClickListener4 implements View.OnClickListener {
    public final BackgroundTask presenter;
    public final String text;

    public ActionClickListener4(BackgroundTask action, String str) {
        this.presenter = action;
        this.text = str;
    }

    @Override
    public final void onClick(View v) {
        BackgroundTask action = this.presenter;
        // firstArg must hold the CutCopyDialogFragment2 showing the prompt; any other type throws
        // ClassCastException here.
        CutCopyDialogFragment2 fileBrowserFragment = (CutCopyDialogFragment2) action.firstArg;
        ContentLoadingProgressBar contentLoadingProgressBar = fileBrowserFragment.progressBarAll;
        contentLoadingProgressBar.post(new androidx.core.widget.c_2(contentLoadingProgressBar, 2));
        fileBrowserFragment.skipButton.setEnabled(false);
        fileBrowserFragment.overwriteButton.setEnabled(false);
        fileBrowserFragment.renameButton.setEnabled(false);
        // When apply-to-all is checked, the choice goes to TaskDispatcher with only the action and
        // view. Otherwise TaskRunnable also receives the prompt text this listener was built with.
        if (fileBrowserFragment.applyToAllCheckBox.isChecked()) {
            new Thread(new TaskDispatcher(21, action, v)).start();
        } else {
            TaskRunnable taskRunnable = new TaskRunnable(26, action, v, this.text);
            new Thread(taskRunnable).start();
        }
    }
}
