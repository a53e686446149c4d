package app.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.tellevo.file.R;
import com.tellevo.file.file.ZipUtils;

import java.io.File;

/**
 * Cancels a running extract-all when the "com.tellevo.file.action.7z" broadcast arrives with
 * operate 1: the task is flagged, the extractor stopped, and the notification says so at the last
 * progress.
 */
public final class ExtractCancelReceiver extends BroadcastReceiver {
    public final ExtractAllTask task;
    public final ZipUtils zipUtils;
    public final int notificationId;
    public final String title;
    public final File targetFile;
    public final String label;

    public ExtractCancelReceiver(ExtractAllTask task, ZipUtils zipUtils, int notificationId, String title, File targetFile, String label) {
        this.task = task;
        this.zipUtils = zipUtils;
        this.notificationId = notificationId;
        this.title = title;
        this.targetFile = targetFile;
        this.label = label;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions or operate values are ignored.
        if (!"com.tellevo.file.action.7z".equals(intent.getAction()) || intent.getIntExtra("operate", -1) != 1) {
            return;
        }
        // The flag is set before the extractor stops, so the task sees the end as a cancel.
        this.task.cancelRequested = true;
        this.zipUtils.cancelExtract();
        String message = this.title + " " + this.targetFile.getName() + " canceled.";
        this.task.buildAndShow(context, this.notificationId, message, this.label, this.task.progress, R.drawable.ic_notification_unarchive, false, null);
        Toast.makeText(context, this.label.concat(" Extract abort."), Toast.LENGTH_SHORT).show();
    }
}
