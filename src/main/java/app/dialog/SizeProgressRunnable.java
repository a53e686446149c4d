/*
 * Shows the running figures of a remote folder-size task in the size dialog's progress text:
 * folders, files and size so far.
 */
package app.dialog;

import android.app.Activity;
import android.text.format.Formatter;
import android.widget.TextView;

import com.tellevo.file.R;

import views.SizeDialogViews;

public final class SizeProgressRunnable implements Runnable {
    public final Activity activity;
    public final long itemCount;
    public final long fileCount;
    public final long size;
    public final long folderCount;
    public final long duration;
    public final SizeDialogViews views;

    public SizeProgressRunnable(Activity activity, long itemCount, long fileCount, long size, long folderCount, long duration, SizeDialogViews views) {
        this.activity = activity;
        this.itemCount = itemCount;
        this.fileCount = fileCount;
        this.size = size;
        this.folderCount = folderCount;
        this.duration = duration;
        this.views = views;
    }

    /** For example "3 folders, 12 files, 4.5 MB". */
    static String summary(Activity activity, long folderCount, long fileCount, long size) {
        String folders = activity.getString(folderCount == 1 ? R.string.count_folder : R.string.count_folders, String.valueOf(folderCount));
        String files = activity.getString(fileCount == 1 ? R.string.count_file : R.string.count_files, String.valueOf(fileCount));
        return folders + ", " + files + ", " + Formatter.formatFileSize(activity, size);
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        ((TextView) views.progressText).setText(summary(activity, folderCount, fileCount, size));
    }
}
