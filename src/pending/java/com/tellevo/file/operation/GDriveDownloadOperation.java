/*
 * Downloads the items of a cached folder from the drive service to local storage while updating
 * one notification. execute looks up the Folder in FilesListCache by the UUID passed as
 * PARAM_FROM_FILE_ID. For each item it opens a stream from DriveRepository.instance and copies it
 * with FileUtil.copy into a file under toPath. The fields speed, lastCopySize, fromPath and size
 * are shared between execute and the copy callback and are reset or overwritten per item, so one
 * instance should run one execute at a time. Each copied item posts a RefreshEvent, and after the
 * loop the notification goes to cancelNotify with 3000.
 */
package com.tellevo.file.operation;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ParcelUuid;

import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;

import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import files.FileExtensionReader;

import app.drive.DriveRepository;

import cache.FilesListCache;

import u2e2.u37f_2;

import cn.talbetor.common.DeviceUtils;

import u447.u780_2;
import u447.u781_2;
import u447.u782_2;

import u79f.u7a3_2;

import event.RefreshEvent;

public class GDriveDownloadOperation extends NotificationOperation {

    private static final String TAG = "GDriveDownloadOpt";

    public static final String PARAM_FROM_FILE_ID = "fromId";
    public static final String PARAM_FROM_FILE_NAME = "fromName";
    public static final String PARAM_TO_PATH = "toPath";

    public static final String ACTION_DOWNLOAD_CANCEL = "com.tellevo.file.action.gdrive.download.cancel";

    /**
     * Running speed in MiB per second; each callback replaces it with the mean of the old value
     * and the newest sample.
     */
    private float speed = 0;

    /**
     * Byte count at the previous callback, reset to 0 before each item.
     */
    private long lastCopySize = 0;

    /**
     * Notification text: the requested name, "Google Drive" when none is given, and during a
     * single-file copy the item's own name.
     */
    private String fromPath = null;

    /**
     * Size of the current item, or -1 until one reports a size; an item whose size is null keeps
     * the previous item's value.
     */
    private long size = -1;

    @Override
    public Bundle execute(Context context, Request request) throws u780_2, u782_2, u781_2 {

        String toPath = request.getString(PARAM_TO_PATH);
        fromPath = request.getString(PARAM_FROM_FILE_NAME);
        boolean ok = true;
        if (fromPath == null) {
            fromPath = "Google Drive";
        }

        int id = randomId();

        ArrayList<u7a3_2.u528_2> actions = new ArrayList<u7a3_2.u528_2>();
        u7a3_2.u528_2 action;
        Intent cancelIntent;
        PendingIntent cancelPI;
        cancelIntent = new Intent(ACTION_DOWNLOAD_CANCEL);
        cancelPI = PendingIntent.getBroadcast(context, 1, cancelIntent, NotifyOperation.flagUC);
        String cancel = context.getString(R.string.cancel);
        action = new u7a3_2.u528_2(R.drawable.ic_action_cancel, cancel, cancelPI);

        u7a3_2.u620_2 builder = buildNotification(context, fromPath, null, 0, null, R.drawable.ic_noti_cloud_download, true, actions, false, true);
        notifyShow(context, id, builder.Ԯ());

        // The id arrives as a ParcelUuid. Without it, folder stays null and the loop never runs,
        // so nothing is downloaded but the notification is still shown and cancelled.
        Object fromParcelableId = request.ޅ(PARAM_FROM_FILE_ID);
        FilesListCache cache = FilesListCache.getInstance();
        Folder folder = null;
        if (fromParcelableId != null) {
            folder = (Folder) cache.get(((ParcelUuid) fromParcelableId).getUuid());
        }


        DriveRepository service = DriveRepository.instance;
        // A missing service instance, missing folder or empty item list skips all downloads and
        // goes straight to cancelNotify.
        if (service != null && folder != null && folder.items != null
                && folder.items.size() > 0) {
            boolean singleFileDownload = false;
            // Only a single item gets percentage notifications. With several items, toPath is the
            // folder each one is written into.
            if (folder.items.size() == 1) {
                singleFileDownload = true;
            }
            for (FileItem item : folder.items) {
                // This local shadows the field, which is why the rest of the loop and the callback
                // use this.size.
                Long size = item.getSize();
                if (size != null) {
                    this.size = size;
                }
                InputStream is = null;
                BufferedOutputStream bos = null;
                try {
                    is = service.openFileStream(item.getId());
                    // With several items each file is placed inside toPath under the name returned
                    // by FileUtil.sanitizeFileName; with one item toPath itself is the file
                    // written.
                    File f = singleFileDownload ? new File(toPath) : new File(toPath, FileUtil.sanitizeFileName(item.getName()));
                    bos = new BufferedOutputStream(new FileOutputStream(f));
                    long start = System.currentTimeMillis();
                    speed = 0;
                    lastCopySize = 0;
                    // A lambda can capture only effectively final locals, and singleFileDownload
                    // may be assigned twice, so a final copy is taken.
                    final boolean finalSingleFileDownload = singleFileDownload;
                    // Progress callback: averages the speed and, for a single file, shows the percentage
                    long copied = FileUtil.copy(is, bos, (copySize, totalSize) -> {
                        // Elapsed time counts from the item's start, not from the previous
                        // callback. For example, 2097152 new bytes after 1000 ms give a sample of
                        // 2.0; with speed at 0, the average becomes 1.0.
                        float currentSpeed = (copySize - lastCopySize) * 1000.0f / (System.currentTimeMillis() - start) / 1048576.0f;
                        speed = (speed + currentSpeed) / 2;
                        lastCopySize = copySize;
                        if (finalSingleFileDownload && this.size > 0) {
                            this.fromPath = item.getName();
                            int percent = 0;
                            // A failing percentage call leaves percent at 0 instead of aborting
                            // the copy; if it returns 25.0, the title reads "Downloading... 25%".
                            try {
                                percent = (int) DeviceUtils.percentage(copySize, this.size);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            String title = String.format("Downloading... %d%%", percent);
                            builder.ޞ(title);
                            builder.ޝ(this.fromPath);
                            builder.ࢲ(title);
                            (builder.Ԩ).clear();
                            builder.ࢢ(100, percent, false);
                            notifyShow(context, id, builder);
                        }
                    });
                    // The finished state is shown only when the copied count equals the reported
                    // size; a short copy leaves the last percentage notification in place.
                    if (singleFileDownload && this.size > 0 && this.size == copied) {
                        builder.ޞ(this.fromPath);
                        builder.ޝ(this.fromPath);
                        builder.ࢲ(this.fromPath);
                        builder.ࢢ(100, 100, false);
                        builder.ࢢ(0, 0, false);
                        notifyShow(context, id, builder);

                    }
                    // Posted only for items that copied without an exception, with scan set and
                    // the path set to the folder holding the written file.
                    RefreshEvent refreshEvent = new RefreshEvent();
                    refreshEvent.scan = true;
                    refreshEvent.path = f.getParent();
                    u37f_2.Ϳ().ԩ(refreshEvent);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closed in finally, so a failed copy does not leave either stream open while
                    // the next item runs.
                    FileExtensionReader.closeQuietly(is);
                    FileExtensionReader.closeQuietly(bos);
                }
            }
        }

        // Runs after all items whatever their outcome, so even a stalled percentage notification
        // is passed to cancelNotify with 3000.
        cancelNotify(context, id, 3000);

        Bundle b = new Bundle();
        b.putBoolean("succeed", ok);
        return b;
    }

}
