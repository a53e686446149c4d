/*
 * The paste dialog found names that already exist in the target folder (kind 0, posted to the
 * dialog's handler): the conflicting files become the dialog's queue and the skip/overwrite prompt
 * is shown for the first of them, as the dialog's own conflict check does (FileStepRunnable, mode
 * 0), with message above the file name.
 */
package app.ui;

import app.tasks2.BackgroundTask;
import app.ui2.FileStepRunnable;

public final class ConflictTask implements Runnable {
    public final BackgroundTask task;
    public final String message;
    public final int kind;

    public ConflictTask(BackgroundTask task, String message, int kind) {
        this.task = task;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        CutCopyDialogFragment fragment = (CutCopyDialogFragment) this.task.payload;
        if (fragment.conflictFiles.isEmpty()) {
            return;
        }
        fragment.list.clear();
        fragment.list.addAll(fragment.conflictFiles);
        fragment.pendingCount = 0;
        app.tasks.BackgroundTask step = new app.tasks.BackgroundTask(3, fragment, this.message, false);
        new FileStepRunnable(step, this.message, 0).run();
    }
}
