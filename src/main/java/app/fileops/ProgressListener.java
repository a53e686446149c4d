package app.fileops;

import android.content.Context;

import com.tellevo.file.base.BaseFileUtil;

import app.notification.NotificationHelper;

/**
 * Shows the progress of one SMB or WebDAV transfer on its notification. kind 0 is an SMB
 * download, 1 an SMB upload and 2 a WebDAV download; all three report the bytes done against
 * total (kept at least 1 by the caller) as a percentage. The notification is reposted only when
 * the percentage changes.
 */
public final class ProgressListener implements compat.ProgressListener, BaseFileUtil.OnCopyListener {
    public final NotificationHelper operation;
    public final long total;
    public final f0.n_2 builder;
    public final String path;
    public final f0.j_2 action;
    public final Context context;
    public final int notifyId;
    public final int kind;
    private int lastPercent = -1;

    public ProgressListener(NotificationHelper operation, long total, f0.n_2 builder, String path, f0.j_2 action, Context context, int notifyId, int kind) {
        this.operation = operation;
        this.total = total;
        this.builder = builder;
        this.path = path;
        this.action = action;
        this.context = context;
        this.notifyId = notifyId;
        this.kind = kind;
    }

    @Override
    public void onProgress(long bytes) {
        int percent = (int) (100 * bytes / Math.max(total, 1L));
        if (percent == lastPercent) {
            return;
        }
        lastPercent = percent;
        builder.setContentText(percent + "%");
        builder.setProgress(100, percent, false);
        NotificationHelper.showNotificationBuilder(context, notifyId, builder);
    }

    @Override
    public void copying(long progress, long total) {
        onProgress(progress);
    }
}
