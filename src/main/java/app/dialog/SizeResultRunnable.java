/*
 * Shows the final figures of a remote folder-size task: the summary goes to the size dialog's
 * result text, the progress text is hidden (which also ends the polling) and the busy indicator
 * stops.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.tellevo.file.view.RotatingDotsDrawable;

import views.SizeDialogViews;

public final class SizeResultRunnable implements Runnable {
    public final Activity activity;
    public final long itemCount;
    public final long fileCount;
    public final long size;
    public final long folderCount;
    public final long duration;
    public final SizeDialogViews views;
    public final RotatingDotsDrawable indicator;

    public SizeResultRunnable(Activity activity, long itemCount, long fileCount, long size, long folderCount, long duration, SizeDialogViews views, RotatingDotsDrawable indicator) {
        this.activity = activity;
        this.itemCount = itemCount;
        this.fileCount = fileCount;
        this.size = size;
        this.folderCount = folderCount;
        this.duration = duration;
        this.views = views;
        this.indicator = indicator;
    }

    @Override
    public void run() {
        ((TextView) views.resultText).setText(SizeProgressRunnable.summary(activity, folderCount, fileCount, size));
        ((TextView) views.progressText).setVisibility(View.GONE);
        if (indicator != null) {
            indicator.stop();
        }
    }
}
