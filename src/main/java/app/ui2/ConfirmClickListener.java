/*
 * Handles a click on a dialog button that carries value. It disables the overwrite, skip and
 * rename buttons of the CutCopyDialogFragment3 held in the task's payload, then starts a new
 * thread for the choice.
 */
package app.ui2;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import app.dialog.TaskDispatcher;
import app.dispatch.TaskRunnable;
import app.tasks.BackgroundTask;

public final class ConfirmClickListener implements View.OnClickListener {
    public final BackgroundTask holder;
    public final String value;

    public ConfirmClickListener(BackgroundTask backgroundTask, String str) {
        this.holder = backgroundTask;
        this.value = str;
    }

    @Override
    public final void onClick(View view) {
        BackgroundTask backgroundTask = holder;
        // payload must be a CutCopyDialogFragment3, or the cast throws.
        CutCopyDialogFragment3 fragment = (CutCopyDialogFragment3) backgroundTask.payload;
        ContentLoadingProgressBar progressBarAll = fragment.progressBarAll;
        progressBarAll.post(new androidx.core.widget.c_2(progressBarAll, 2));
        // The listener never enables these buttons again.
        fragment.overwriteButton.setEnabled(false);
        fragment.skipButton.setEnabled(false);
        fragment.renameButton.setEnabled(false);
        // When apply-to-all is checked, value is not passed on, and the TaskDispatcher gets only
        // the task and the view.
        if (fragment.applyToAllCheckBox.isChecked()) {
            new Thread(new TaskDispatcher(22, backgroundTask, view)).start();
            return;
        }
        new Thread(new TaskRunnable(27, backgroundTask, view, value)).start();
    }
}
