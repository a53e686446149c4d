/*
 * The batch walk's fragment as TaskRunnable kind 24 shows each file for review: the same object as
 * FileBatchFragment (both are the BackgroundTask's host), with the loading view, the panel holding
 * the message (prefix and the file's name), the action bar and the confirm, skip and cancel
 * buttons.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

public class FileReviewFragment extends FileBatchFragment {
    public ContentLoadingProgressBar loadingView;
    public View panel;
    public TextView messageView;
    public View actionBar;
    public View confirmButton;
    public View skipButton;
    public View cancelButton;
}
