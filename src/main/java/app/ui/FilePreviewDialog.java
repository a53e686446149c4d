/*
 * The file-by-file dialog as FilePreviewRunnable and DownloadClickListener drive it: the same
 * dialog as BatchFileDialog (NextFileClickListener casts the same owner's target to it), with the
 * views of the walk: progress and info views, the name line (nameView, the message text), the
 * download, next and close buttons, the apply-all box (checkBox) and the two progress bars. Whoever
 * makes the content sets nameView and checkBox to the same views as the base's messageText and
 * applyAllCheckBox.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

public class FilePreviewDialog extends BatchFileDialog {
    public ContentLoadingProgressBar timer;
    public ContentLoadingProgressBar progressBar;
    public View progressView;
    public View infoView;
    public TextView nameView;
    public Button downloadButton;
    public Button nextButton;
    public Button closeButton;
    public CheckBox checkBox;

    /** Every file has been shown: the dialog completes. */
    public static void onFilesFinished(FilePreviewDialog dialog) {
        complete(dialog);
    }
}
