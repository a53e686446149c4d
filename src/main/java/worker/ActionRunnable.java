package worker;

import android.view.View;

import app.ui.FilePreviewDialog;
import app.ui.FolderPanel;
import com.tellevo.file.TaskRunnable;

/**
 * Background job of the file preview dialog, started on its own thread by DownloadClickListener when the
 * apply-all box is checked (kind 22): like the unchecked job (app.task.DispatchRunnable's last kind) it opens
 * the panel's current folder again so the panel shows its new state, and then, as the apply-all box does in
 * NextFileClickListener, it ends the walk: the dialog completes on the view's thread.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ActionRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 22: {
                final TaskRunnable owner = (TaskRunnable) this.target;
                View view = (View) this.arg;
                FolderPanel panel = (FolderPanel) owner.panel;
                panel.navigator.open(panel.currentDir.getAbsolutePath());
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        FilePreviewDialog.onFilesFinished((FilePreviewDialog) owner.target);
                    }
                });
                return;
            }
            default:
                return;
        }
    }
}
