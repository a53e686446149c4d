/*
 * Downloads the items of a cloud folder to local storage while updating one notification. The
 * Folder is taken from ParcelCache by the "fromId" UUID, and its items are read through the shared
 * DriveRepository instance. Each item's stream is copied to a file, with a
 * DownloadProgressListener reporting into the same NotificationBuilder. A FileLink with the
 * target's parent folder is sent through ActionDispatcher for each item that copies without error.
 * The returned "succeed" flag and the final notification follow the outcome of the last item
 * processed.
 */
package app.fileops;

import dramerex.c3_2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ParcelUuid;

import androidx.core.graphics.drawable.IconCompat;

import app.core.FileUtil2;
import app.drive.DriveRepository;
import app.filechange.ActionDispatcher;
import app.filechange.FileLink;
import app.support5.IoUtils;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import notification.NotificationBuilder;

public final class GoogleDriveDownloadOperation extends CloudOperation {
    /**
     * Source label shown in the notification; it falls back to a fixed name when the request omits
     * it.
     */
    public String fromName;
    /**
     * Expected byte count of the current item, used to confirm a complete single-file copy; it
     * keeps the previous item's value when an item has no length.
     */
    public long totalSize;
    public int progress;

    @Override
    public final Bundle createBundle(Context context, Request request) {
        DriveRepository repository = null;
        Bundle outputBundle = null;
        boolean success = false;
        String lastError = null;

        Bundle extras = request.extras;
        String toPath = extras.getString("toPath");
        fromName = extras.getString("fromName");

        if (fromName == null) {
            fromName = "Google Drive";
        }
        // Notification id drawn from the inherited random, used for every update and for the final
        // cancel.
        int nextInt = super.random.nextInt();
        boolean isSingleFile = false;
        ArrayList actionList = new ArrayList();
        // The cancel action is prepared here but never added to the notification
        PendingIntent.getBroadcast(context, 1, new Intent("com.tellevo.file.action.gdrive.download.cancel"), NotificationOperation.channelId);
        String cancelResId = context.getString(R.string.cancel);
        int cancelIconId = R.drawable.ic_action_cancel;
        IconCompat icon;
        if (cancelIconId == 0) {
            icon = null;
        } else {
            icon = IconCompat.createWithResource(null, "", cancelIconId);
        }
        new Bundle();
        if (icon != null && icon.getType() == 2) {
            icon.getResId();
        }
        NotificationBuilder.limitCharSequenceLength(cancelResId);
        // This builder is shared by the progress listener and by the completion and failure
        // updates below; actionList is empty, so no button is shown.
        NotificationBuilder notbuilder = CloudOperation.buildNotification(context, null, fromName, null, 0, R.drawable.ic_noti_cloud_download, true, actionList, true);
        CloudOperation.showNotification(context, nextInt, notbuilder.build());
        ParcelUuid androidVersionCode = (ParcelUuid) extras.getParcelable("fromId");
        ParcelCache cache = ParcelCache.getInstance();

        // Retrieve fromFolder (Folder object) from the cache
        Folder fromFolder = null;
        if (androidVersionCode != null) {
            fromFolder = (Folder) cache.take(androidVersionCode.getUuid());
        }
        repository = DriveRepository.instance;
        List<FileItem> items;
        // When the repository, the folder or its items are missing, the loop is skipped and
        // success stays false, so the failure notification is shown.
        if (repository != null && fromFolder != null && (items = fromFolder.items) != null && items.size() > 0) {
            // With exactly one item, toPath names the output file itself; otherwise it is a folder
            // and each item is written under its sanitized name.
            if (items.size() == 1) {
                isSingleFile = true;
            }

            for (FileItem item : items) {
                Long length = item.getLength();
                if (length != null) {
                    totalSize = length;
                }

                InputStream input = null;
                BufferedOutputStream output = null;
                try {
                    input = repository.openFileStream(item.getAbsPath());
                    File file = isSingleFile ? new File(toPath) : new File(toPath, FileUtil.sanitizeFileName(item.getName()));
                    output = new BufferedOutputStream(new FileOutputStream(file));
                    long timeStart = System.currentTimeMillis();
                    long copiedCount = FileUtil2.copyStream(
                            input,
                            output,
                            new DownloadProgressListener(this, timeStart, isSingleFile, item, notbuilder, context, nextInt));
                    if (isSingleFile) {
                        long expectedSize = totalSize;
                        // A completion notice appears only when the size is known and equals the
                        // bytes copied; setProgress(0, 0, false) then removes the progress bar.
                        if (expectedSize > 0 && expectedSize == copiedCount) {
                            notbuilder.setContentTitle(fromName);
                            notbuilder.setContentText(fromName);
                            notbuilder.setTicker(fromName);
                            notbuilder.setProgress(100, 100, false);
                            notbuilder.setProgress(0, 0, false);
                            CloudOperation.showNotificationBuilder(context, nextInt, notbuilder);
                        }
                    }
                    FileLink fileLink = new FileLink(0);
                    fileLink.path = file.getParent();
                    ActionDispatcher.getInstance().sendResult(fileLink);
                    success = true;
                } catch (IOException e) {
                    success = false;
                    lastError = e.getMessage();
                    e.printStackTrace();
                } catch (Exception e) {
                    success = false;
                    lastError = e.getMessage();
                    e.printStackTrace();
                } finally {
                    // Both streams are closed on every path, including when opening the output
                    // file fails.
                    IoUtils.closeQuietly(input);
                    IoUtils.closeQuietly(output);
                }
            }
        }
        if (success) {
            // Success clears the notification after three seconds; failure leaves it showing the
            // last error beside fromName with the progress bar cleared.
            cancelNotification(nextInt, 3000L, context);
        } else {
            notbuilder.setContentText(c3_2.p(lastError, " ").append(fromName).toString());
            notbuilder.setProgress(0, 0, false);
            CloudOperation.showNotificationBuilder(context, nextInt, notbuilder);
        }

        outputBundle = new Bundle();
        outputBundle.putBoolean("succeed", success);
        return outputBundle;
    }
}
