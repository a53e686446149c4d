/*
 * Reports byte progress of a drive download in its notification. Each callback turns the bytes
 * written into a percent of the task's total length, stores that percent and the item name back on
 * the shared DriveDownloadTask, and reposts the same builder under the same notification id.
 */
package app.notification;

import android.content.Context;

import cn.talbetor.common.CommonUtils;
import cn.talbetor.greendao.FileItem;

import compat.ProgressListener;

public final class DownloadProgressListener implements ProgressListener {
    public final boolean singleFile;
    public final notifier.NotificationBuilder notification;
    public final int notificationId;
    public final DriveDownloadTask task;
    public final Context context;
    public final FileItem item;

    public DownloadProgressListener(DriveDownloadTask task, long startTime, boolean singleFile, FileItem fileItem, notifier.NotificationBuilder notificationBuilder, Context context, int notificationId) {
        this.task = task;
        this.singleFile = singleFile;
        this.item = fileItem;
        this.notification = notificationBuilder;
        this.context = context;
        this.notificationId = notificationId;
    }

    @Override
    public final void onProgress(long bytesWritten) {
        System.currentTimeMillis();
        // Only a single-file download with a known positive length is shown; in every other case
        // the callback changes nothing.
        if (this.singleFile && this.task.totalLength > 0) {
            this.task.sourceName = this.item.getName();
            try {
                // If the percent can't be computed, the task keeps its previous value, so the
                // notification repeats the last percent.
                this.task.progressPercent = (int) CommonUtils.percentOf(bytesWritten, this.task.totalLength);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String progressText = String.format("Downloading... %d%%", Integer.valueOf(this.task.progressPercent));
            this.notification.setTitle(progressText);
            this.notification.setText(this.task.sourceName);
            this.notification.setTicker(progressText);
            // Actions are cleared on every update, so progress notifications carry no buttons.
            this.notification.actions.clear();
            this.notification.setProgress(100, this.task.progressPercent, false);
            NotificationHelper.showBuilder(this.context, this.notificationId, this.notification);
        }
    }
}
