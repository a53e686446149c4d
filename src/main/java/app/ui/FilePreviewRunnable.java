/*
 * Runs one step of the preview dialog's walk through its file list; owner.target must be a
 * FilePreviewDialog, or the cast throws. Kind 0 is the first step: it shows the progress view,
 * takes the file at index and moves index forward, shows the path with that file's name, and
 * attaches the three button listeners. Any other kind continues after a button's work. It takes
 * the next file while index is below the list size, calls onFilesFinished otherwise, and
 * re-enables the buttons that DownloadClickListener disabled.
 */
package app.ui;

import android.view.View;
import com.tellevo.file.TaskRunnable;
import java.io.File;

/**
 * Updates the preview dialog: kind 0 shows the first file and binds the buttons, any other kind moves to the next
 * file (or finishes) and enables the buttons again.
 */
public final class FilePreviewRunnable implements Runnable {

    public final int kind;
    public final TaskRunnable owner;
    public final String path;

    public FilePreviewRunnable(TaskRunnable owner, String path, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // index is read and then incremented, so each call consumes exactly one list
                // entry.
                final FilePreviewDialog dialog = (FilePreviewDialog) owner.target;
                dialog.timer.hide();
                dialog.progressView.setVisibility(View.VISIBLE);
                // Show the first file
                dialog.currentFile = (File) dialog.files.get(dialog.index++);
                File file = dialog.currentFile;
                if (file != null) {
                    file.isFile();
                }
                dialog.nameView.setText(dramerex.c3_2.p(path, "\n").append(dialog.currentFile.getName()).toString());
                dialog.infoView.setVisibility(View.VISIBLE);
                // Bind click listener to buttons
                dialog.downloadButton.setOnClickListener(new DownloadClickListener(owner, path));

                // Both new listeners get the same owner and path, so they act on this same dialog.
                dialog.nextButton.setOnClickListener(new NextFileClickListener(owner, path));
                dialog.closeButton.setOnClickListener(new DismissClickListener());
                break;
            }
            default: {
                final FilePreviewDialog dialog = (FilePreviewDialog) owner.target;
                // Show the next file, or finish if there are no more files
                if (dialog.index < dialog.files.size()) {
                    // Shift to next file
                    dialog.currentFile = (File) dialog.files.get(dialog.index++);
                    dialog.nameView.setText(dramerex.c3_2.p(path, "\n").append(dialog.currentFile.getName()).toString());
                } else {
                    // Reached once index equals the list size; with three files, this happens on
                    // the call after the third file has been shown.
                    FilePreviewDialog.onFilesFinished(dialog);
                }
                // The buttons are re-enabled in both branches, so they are unlocked whether or not
                // a next file exists.
                dialog.downloadButton.setEnabled(true);
                dialog.nextButton.setEnabled(true);
                dialog.closeButton.setEnabled(true);
                dialog.progressBar.hide();
                break;
            }
        }
    }
}
