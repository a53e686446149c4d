/*
 * Turns byte-count callbacks from a Google Drive download into a percentage notification. It
 * stores the percentage and source name on the shared download operation, so the operation and
 * this listener read the same values.
 */
package app.fileops;

import android.content.Context;

import app.core.ByteCountListener;

import cn.talbetor.common.AppUtils;
import cn.talbetor.greendao.FileItem;

import notification.NotificationBuilder;

public final class DownloadProgressListener implements ByteCountListener {
    public final GoogleDriveDownloadOperation execution;
    public final FileItem file;
    public final NotificationBuilder notificationBuilder;
    public final Context parent;
    public final boolean showProgress;
    public final int notificationId;

    /**
     * The size argument is not kept. The total used for percentages is read from the operation at
     * each callback.
     */
    public DownloadProgressListener(GoogleDriveDownloadOperation googleDriveDownloadOperation, long size, boolean showProgress, FileItem file, NotificationBuilder notificationBuilder, Context context, int notificationId) {
        this.execution = googleDriveDownloadOperation;
        this.showProgress = showProgress;
        this.file = file;
        this.notificationBuilder = notificationBuilder;
        this.parent = context;
        this.notificationId = notificationId;
    }

    @Override
    public final void onProgress(long bytes) {
        System.currentTimeMillis();
        // Nothing is shown while progress display is off or the operation has no positive total,
        // so the notification stays unchanged.
        if (this.showProgress && this.execution.totalSize > 0) {
            this.execution.sourceName = this.file.getName();
            try {
                // The percentage is stored in the operation's failedCount field. If the
                // computation throws, the previous value stays and is shown again.
                int percent = (int) AppUtils.percent(bytes, this.execution.totalSize);
                this.execution.failedCount = percent;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // With failedCount 25 this gives "Downloading... 25%", which is used as both the title
            // and the content text.
            String format = String.format("Downloading... %d%%", new Object[]{Integer.valueOf(this.execution.failedCount)});
            this.notificationBuilder.setContentText(format);
            this.notificationBuilder.setSubText(this.execution.sourceName);
            this.notificationBuilder.setTitle(format);
            // Actions are cleared on every update, and the bar is drawn against a fixed maximum of
            // 100.
            this.notificationBuilder.actions.clear();
            this.notificationBuilder.setProgress(100, this.execution.failedCount, false);
            NotificationHelper.showNotificationBuilder(this.parent, this.notificationId, this.notificationBuilder);
        }
    }
}
