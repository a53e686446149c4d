/*
 * Runs a download request: it reads the target path, a display name and a cached folder id from
 * the extras, posts a notification, then copies each of the folder's items from the executor's
 * input stream to the target path. A DownloadProgressListener writes the percent and the name back
 * into this task's fields during each copy. Success cancels the notification after three seconds,
 * and failure shows the error text.
 */
package app.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ParcelUuid;

import androidx.core.graphics.drawable.IconCompat;

import app.crypto.misc.IoUtils;
import app.event.ComponentWrapper;
import app.event.MediaScanRequest;

import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;

import compat.ByteWiper;

import drive.FileWorkerExecutor;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class DriveDownloadTask extends NotificationHelper {
    /**
     * Shared with DownloadProgressListener, which updates progressPercent and sourceName during a
     * copy; totalLength is set from each item before its copy starts and is left unchanged when
     * the item reports no length.
     */
    public int progressPercent;
    public String sourceName;
    public long totalLength;

    // The request service's entry point; the job is run.
    @Override
    public Bundle execute(Context context, Request request) {
        return run(context, request);
    }

    public Bundle run(Context context, Request request) {
        String errorMessage;
        boolean succeed;
        Bundle extras = request.extras;
        String toPath = extras.getString("toPath");
        String fromName = extras.getString("fromName");
        this.sourceName = fromName;
        if (fromName == null) {
            this.sourceName = "Google Drive";
        }
        // This one id is used for every update of this run's notification, including the
        // listener's and the final one.
        int notificationId = IdGenerator.nextInt();
        ArrayList actions = new ArrayList();
        // The cancel action's parts are prepared, but the action list is passed on empty.
        PendingIntent.getBroadcast(context, 1, new Intent("com.tellevo.file.action.gdrive.download.cancel"), NotifierBase.pendingFlags);
        String cancelLabel = context.getString(R.string.cancel);
        int cancelIcon = R.drawable.ic_action_cancel;
        IconCompat icon = cancelIcon == 0 ? null : IconCompat.createWithResource(null, "", cancelIcon);
        new Bundle();
        if (icon != null && icon.getType() == 2) {
            icon.getResId();
        }
        notifier.NotificationBuilder.limitLength(cancelLabel);
        // The notification is shown before the folder is looked up, so it appears even when the
        // run fails.
        notifier.NotificationBuilder builder = buildNotification(context, null, this.sourceName, null, 0, R.drawable.ic_noti_cloud_download, true, actions, true);
        showNotification(context, notificationId, builder.build());
        ParcelUuid folderId = (ParcelUuid) extras.getParcelable("fromId");
        ParcelableCache cache = ParcelableCache.getInstance();
        Folder folder = null;
        if (folderId != null) {
            UUID uuid = folderId.getUuid();
            folder = (Folder) cache.take(uuid);
        }
        FileWorkerExecutor executor = FileWorkerExecutor.instance;
        // With no executor, no cached folder or no items, nothing is copied and the run ends as a
        // failure with no message.
        if (executor == null || folder == null || folder.items == null || folder.items.size() <= 0) {
            errorMessage = null;
            succeed = false;
        } else {
            // Percent updates and the completion state are only shown when the folder holds
            // exactly one item.
            boolean singleFile = folder.items.size() == 1;
            errorMessage = null;
            succeed = false;
            for (FileItem fileItem : (List<FileItem>) folder.items) {
                Long length = fileItem.getLength();
                if (length != null) {
                    this.totalLength = length.longValue();
                }
                InputStream input = null;
                BufferedOutputStream output = null;
                try {
                    input = executor.openInputStream(fileItem.getAbsPath());
                    File file = singleFile ? new File(toPath) : new File(toPath, FileUtil.sanitizeFileName(fileItem.getName()));
                    output = new BufferedOutputStream(new FileOutputStream(file));
                    long startTime = System.currentTimeMillis();
                    long written = ByteWiper.copy(input, output, new DownloadProgressListener(this, startTime, singleFile, fileItem, builder, context, notificationId));
                    long expected = this.totalLength;
                    // Completion is shown only when the byte count returned by the copy equals the
                    // expected length, for example 4096 written of 4096; a short copy keeps the
                    // last progress display.
                    if (singleFile && expected > 0 && expected == written) {
                        builder.setTitle(this.sourceName);
                        builder.setText(this.sourceName);
                        builder.setTicker(this.sourceName);
                        builder.setProgress(100, 100, false);
                        builder.setProgress(0, 0, false);
                        NotificationHelper.showBuilder(context, notificationId, builder);
                    }
                    MediaScanRequest scanRequest = new MediaScanRequest(0);
                    // The media scan targets the folder holding the written file, not the file
                    // itself.
                    scanRequest.path = file.getParent();
                    ComponentWrapper.getInstance().post(scanRequest);
                    // Any item copied without an exception marks the run as succeeded, and later
                    // failures don't reset it; errorMessage keeps the most recent failure's
                    // message.
                    succeed = true;
                } catch (IOException e) {
                    errorMessage = e.getMessage();
                    e.printStackTrace();
                } catch (Exception e2) {
                    errorMessage = e2.getMessage();
                    e2.printStackTrace();
                } finally {
                    IoUtils.closeQuietly(input);
                    IoUtils.closeQuietly(output);
                }
            }
        }
        if (succeed) {
            scheduleCancel(notificationId, 3000L, context);
        } else {
            // The failure text joins the error message and the source name; string concatenation
            // renders a null message as the word null.
            builder.setText(errorMessage + " " + this.sourceName);
            builder.setProgress(0, 0, false);
            NotificationHelper.showBuilder(context, notificationId, builder);
        }
        Bundle result = new Bundle();
        result.putBoolean("succeed", succeed);
        return result;
    }
}
