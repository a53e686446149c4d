/*
 * Steps through the file list of a CutCopyDialogFragment3, reached through the task's payload, and
 * updates that dialog's views. Mode 0 shows the prompt for the file at pendingCount and wires the
 * skip, overwrite and rename buttons. Any other mode moves to the next file or, after the last
 * one, submits and dismisses. pendingCount is the index of the next file to show, and each step
 * that shows a file increments it.
 */
package app.ui2;

import java.io.File;
import java.util.ArrayList;

import app.tasks.BackgroundTask;

public final class FileStepRunnable implements Runnable {
    public final int mode;
    public final BackgroundTask task;
    public final String message;

    public FileStepRunnable(BackgroundTask task, String message, int mode) {
        this.mode = mode;
        this.task = task;
        this.message = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int currentMode = this.mode;
        BackgroundTask backgroundTask = this.task;
        final String str = this.message;
        switch (currentMode) {
            case 0:
                // Show the conflict prompt for the next file in the queue
                CutCopyDialogFragment3 cutCopyDialogFragment3 = (CutCopyDialogFragment3) backgroundTask.payload;
                cutCopyDialogFragment3.progressBar.hide();
                cutCopyDialogFragment3.titleView.setVisibility(0);
                // Mode 0 does no bounds check, so pendingCount must be below the list size when it
                // runs.
                final File file = (File) cutCopyDialogFragment3.list.get(cutCopyDialogFragment3.pendingCount);
                cutCopyDialogFragment3.pendingCount++;
                cutCopyDialogFragment3.targetFile = file;
                if (file != null) {
                    file.isFile();
                }
                cutCopyDialogFragment3.infoView.setText(dramerex.c3_2.p(str, "\n\n").append(cutCopyDialogFragment3.targetFile.getName()).toString());
                cutCopyDialogFragment3.skipOrOverwriteLayout.setVisibility(0);
                // The skip and overwrite listeners get the same task and message that this step
                // used.
                cutCopyDialogFragment3.skipButton.setOnClickListener(new ConfirmClickListener(backgroundTask, str));
                cutCopyDialogFragment3.overwriteButton.setOnClickListener(new NextFileClickListener2(backgroundTask, str));
                cutCopyDialogFragment3.renameButton.setOnClickListener(new RenameClickListener());
                return;
            default:
                // Advance to the next file, or finish when none are left
                CutCopyDialogFragment3 cutCopyDialogFragment32 = (CutCopyDialogFragment3) backgroundTask.payload;
                int index = cutCopyDialogFragment32.pendingCount;
                ArrayList arrayList = cutCopyDialogFragment32.list;
                // For example, with two files and pendingCount 1 the second file is shown and
                // pendingCount becomes 2; on the next step 2 is not below 2, so the dialog submits
                // and dismisses.
                if (index < arrayList.size()) {
                    File nextFile = (File) arrayList.get(cutCopyDialogFragment32.pendingCount);
                    cutCopyDialogFragment32.pendingCount++;
                    cutCopyDialogFragment32.targetFile = nextFile;
                    cutCopyDialogFragment32.infoView.setText(dramerex.c3_2.p(str, "\n\n").append(cutCopyDialogFragment32.targetFile.getName()).toString());
                } else {
                    CutCopyDialogFragment3.submitAndDismiss(cutCopyDialogFragment32);
                }
                // In both branches the buttons are re-enabled and the overall progress bar is
                // hidden, even after submitAndDismiss.
                cutCopyDialogFragment32.skipButton.setEnabled(true);
                cutCopyDialogFragment32.overwriteButton.setEnabled(true);
                cutCopyDialogFragment32.renameButton.setEnabled(true);
                cutCopyDialogFragment32.progressBarAll.hide();
                return;
        }
    }
}
