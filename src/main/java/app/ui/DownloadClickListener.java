/*
 * The three buttons stay disabled until the non-zero kind of FilePreviewRunnable re-enables them.
 * The checkbox picks the job: when checked, ActionRunnable kind 22 runs with owner and view; when
 * unchecked, DispatchRunnable kind 29 runs and also gets path.
 */
package app.ui;

import android.view.View;
import com.tellevo.file.TaskRunnable;
import app.task.DispatchRunnable;
import worker.ActionRunnable;

/**
 * Download button of the preview dialog: shows the progress bar, disables the buttons and starts the work on a new
 * thread.
 */
public final class DownloadClickListener implements View.OnClickListener {

    public final TaskRunnable owner;
    public final String path;

    public DownloadClickListener(TaskRunnable owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void onClick(View view) {
        final FilePreviewDialog dialog = (FilePreviewDialog) owner.target;
        // The progress-bar change is posted to the bar's own message queue instead of being
        // applied inline.
        dialog.progressBar.post(new androidx.core.widget.c_2(dialog.progressBar, 2));
        dialog.downloadButton.setEnabled(false);
        dialog.nextButton.setEnabled(false);
        dialog.closeButton.setEnabled(false);
        // The checkbox is read at click time, so changing it later does not affect a job already
        // started.
        if (dialog.checkBox.isChecked()) {
            new Thread(new ActionRunnable(22, owner, view)).start();
        } else {
            new Thread(new DispatchRunnable(29, owner, view, path)).start();
        }
    }
}
