/*
 * Uploads local files to a Dropbox folder under one progress notification. The files come either
 * from a single path in the extras or from every path stored in the selection table. The paths are
 * expanded through FileLists, and each non-directory file is streamed through DropboxMode.client.
 * Progress is reported by a DropboxUploadProgressListener that redraws the same notification id
 * and writes lastPercent back into this object. Each successful upload posts an
 * UploadCompleteEvent and logs whether the local content hash matches the server's. Failures are
 * logged, and the returned "succeed" is false once any upload failed.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.FileIterator;
import cn.talbetor.common.FileLists;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.SelectionFile;

import com.tellevo.base.EventHelper;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;

import app.callbacks.DatabaseHelper;
import app.callbacks.SelectionFileDao;
import app.codec.DelegateHolder;
import app.drive.ui.DropboxMode;
import app.drive.ui.FailureFault;
import app.drive.ui.SuccessFileMetadata;
import app.event.ComponentWrapper;
import app.event.UploadCompleteEvent;
import app.filebrowser.UploadResult;

import cloud.UploadedFileInfo;
import compat.NotificationBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class DropboxUploadOperation extends NotificationHelper {
    /**
     * Last percent drawn, written only by DropboxUploadProgressListener and shared across every
     * file of one execute call.
     */
    public int lastPercent;

    public DropboxUploadOperation() {
    }

    @Override
    public final Bundle execute(Context context, Request request) {
        BaseBundle extras = request.extras;
        String fromPath = extras.getString("fromPath");
        String toId = extras.getString("toId");
        String toFolder = extras.getString("toFolder");
        ArrayList paths = new ArrayList();
        int notificationId = IdGenerator.nextInt();
        // Stays empty, so the notification built below carries no action buttons.
        ArrayList actions = new ArrayList();

        // Cancel action setup; none of its results are used.
        {
            PendingIntent.getBroadcast(context, 1, new Intent("com.tellevo.file.action.dropbox.upload.cancel"), NotifierBase.pendingFlags);
            String cancelText = context.getString(R.string.cancel);
            IconCompat iconCompat = null;
            if (R.drawable.ic_action_cancel == 0)
                iconCompat = null;
            else
                iconCompat = IconCompat.createWithResource(null, "", R.drawable.ic_action_cancel);

            new Bundle();
            if (iconCompat != null && iconCompat.getType() == 2)
                iconCompat.getResId();
            NotificationBuilder.limitLength(cancelText);
        }
        boolean emptyFrom = false;
        // TextUtils.isEmpty treats both null and "" as empty, so either one switches to the stored
        // selection.
        if (TextUtils.isEmpty((CharSequence) fromPath))
            emptyFrom = true;

        String str = "Dropbox Upload";
        if (!emptyFrom) {// a single given path
            paths.add(fromPath);
        } else {// every path of the stored selection
            // The stored selection is read, duplicate and null paths are dropped, and the table is
            // then cleared. The event 10100 tells listeners the selection changed. If loadAll
            // returns null, nothing is cleared and paths stays empty.
            SelectionFileDao selectionDao = DatabaseHelper.getSession("dolphin-greendao-db").getSelectionFileDao();
            List fileItems = selectionDao.loadAll();
            if (fileItems != null) {
                Iterator indexUntil = fileItems.iterator();
                do {
                    if (!indexUntil.hasNext())
                        break;

                    SelectionFile item = (SelectionFile) indexUntil.next();
                    String path = item.getAbsPath();
                    if (path == null)
                        continue;

                    if (!paths.contains(path))
                        paths.add(path);
                } while (true);
                selectionDao.deleteAll();

                EventHelper.post(10100, ComponentWrapper.getInstance());
            }
            // With no single path, the notification text uses this fixed label instead of a file
            // name.
            fromPath = str;
        }

        NotificationBuilder builder = buildNotification(context, null, fromPath, null, 0, R.drawable.ic_noti_cloud_upload, true, actions, true);
        Notification completedNotification = builder.build();
        showNotification(context, notificationId, completedNotification);

        boolean succeed = false;

        DelegateHolder delegate = DropboxMode.client;
        // Both a target id and at least one path are required. Otherwise nothing is uploaded and
        // "succeed" stays false.
        if (toId != null && paths.size() > 0) {
            FileIterator indexIterator = (FileIterator) FileLists.iterate(paths);
            boolean uploadFailed = false;

            while (indexIterator.hasNext()) {
                File file = (File) indexIterator.next();
                // The iterator can yield directories, which are skipped because only file contents
                // are uploaded.
                if (file.isDirectory()) {
                    continue;
                }

                UploadResult result = null;
                try {
                    long fileSize = file.length();
                    // Only the file name is appended to the normalized target folder, so files
                    // from different source directories land side by side in that folder.
                    String filePath = FileUtil.joinPath(FileUtil.normalizeDir(toFolder), file.getName());

                    result = delegate.upload(filePath, new FileInputStream(file), new DropboxUploadProgressListener(fileSize, this, context, notificationId, file, toId));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // A file that cannot be opened gives a null result and is skipped without
                    // logging a failure.
                    result = null;
                }
                if (result != null) {
                    if (result instanceof FailureFault) {
                        FailureFault failure = (FailureFault) result;
                        Log.e("DropboxUploadOperation", "dropbox upload failed: " + failure.error);
                        uploadFailed = true;
                    } else {
                        SuccessFileMetadata success = (SuccessFileMetadata) result;
                        String fileChecksum = AndroidVersion.contentHash(file);
                        UploadedFileInfo metadata = success.metadata;
                        // The comparison only feeds the log line. It does not change "succeed" or
                        // the event sent.
                        boolean isSame = Objects.equals(fileChecksum, metadata.contentHash);
                        UploadCompleteEvent event = new UploadCompleteEvent();
                        event.folderId = toId;
                        ComponentWrapper.getInstance().addItem(event);
                        Log.d("DropboxUploadOperation", "dropbox upload: " + isSame + " " + metadata);
                    }
                }
            }
            // Set once the loop ends, true only if no upload returned a failure.
            succeed = !uploadFailed;
        }

        if (succeed) {
            builder.setContentText(fromPath);
            builder.setProgress(0, 0, false);
            showBuilder(context, notificationId, builder);
            // On success the progress bar is removed and the notification is cancelled after 3000
            // ms. Otherwise it is left in its initial state.
            scheduleCancel(notificationId, 3000L, context);
        }

        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("succeed", succeed);
        return bundle2;
    }
}
