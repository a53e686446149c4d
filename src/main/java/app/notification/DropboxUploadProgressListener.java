/*
 * Receives byte counts from a Dropbox upload of one file and redraws that upload's notification
 * with a percentage. It shares lastPercent with the DropboxUploadOperation that created it, so
 * repeated callbacks at the same percent do not repost the notification. When the reported count
 * reaches the file size, it publishes an UploadCompleteEvent for the target folder id.
 */
package app.notification;

import android.content.Context;

import com.tellevo.file.R;

import app.event.ComponentWrapper;
import app.event.UploadCompleteEvent;

import java.io.File;

import progress.ProgressCallback;

public final class DropboxUploadProgressListener implements ProgressCallback {
    public final long fileSize;
    public final DropboxUploadOperation operation;
    public final Context context;
    public final int notificationId;
    public final File file;
    public final String toId;

    public DropboxUploadProgressListener(long fileSize, DropboxUploadOperation operation, Context context, int notificationId, File file, String toId) {
        this.fileSize = fileSize;
        this.operation = operation;
        this.context = context;
        this.notificationId = notificationId;
        this.file = file;
        this.toId = toId;
    }

    @Override
    public final void onProgress(long uploaded) {
        long total = this.fileSize;
        Context context = this.context;
        int id = this.notificationId;
        File file = this.file;
        if (total > 0) {
            // Integer percent with the long multiply done first, for example 512 of 2048 bytes
            // gives 51200 / 2048 = 25.
            int percent = (int) ((uploaded * 100) / total);
            DropboxUploadOperation op = operation;

            // Redraws only when the percent changes. The value is stored on the operation, so
            // every callback for the same upload compares against the last drawn value.
            if (percent != op.lastPercent) {
                op.lastPercent = percent;
                NotificationHelper.showBuilder(context, id, NotificationHelper.buildNotification(context, null, file.getAbsolutePath(), null, op.lastPercent, R.drawable.ic_noti_cloud_upload, false, null, false));
            }
        } else {
            // A size of zero or less cannot give a ratio, so the bar is drawn full at 100.
            NotificationHelper.showBuilder(context, id, NotificationHelper.buildNotification(context, null, file.getAbsolutePath(), null, 100, R.drawable.ic_noti_cloud_upload, false, null, false));
        }
        // Fires when the count equals the size, which for an empty file means an upload count of
        // 0. The operation also posts an UploadCompleteEvent after each successful upload, so one
        // file can produce two events.
        if (total == uploaded) {
            UploadCompleteEvent event = new UploadCompleteEvent();
            event.folderId = toId;
            ComponentWrapper.getInstance().addItem(event);
        }
    }
}
