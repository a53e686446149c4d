/*
 * Uploads one local file, or every stored selected path, to a Dropbox folder and tracks it in a
 * notification. When the "fromPath" extra is empty, the path list comes from the selection table,
 * deduplicated and titled with a fixed label; otherwise it holds just that path. Each
 * non-directory file is streamed through the Dropbox adapter with a progress callback that shares
 * this notification id. Each result is then logged, flagged as a failure, or hash-checked and
 * reported with the target id. The returned bundle carries "succeed", and a successful run
 * rewrites the notification and removes it shortly after.
 */
package app.fileops;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import dramerex.c0_2;

import androidx.core.graphics.drawable.IconCompat;

import app.compat.CompatUtils;
import app.compat2.CompatAdapter;
import app.filechange.ActionDispatcher;
import app.filechange.FilePathHolder;
import app.format.NetworkTypeFormatter;
import app.holder.DatabaseHelper;
import app.holder.SelectionDao;
import app.paging2.FileMetadata;
import app.sync.DropboxFileViewModel;
import app.sync.FileMetadataSuccess;
import app.sync.ThrowableFailure;

import cn.talbetor.common.CursorBase;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileIterator;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.SelectionFile;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;

import notification.NotificationAction;
import notification.NotificationBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public final class DropboxUploadOperation extends NotificationHelper {

    public int uploadIndex;

    @Override
    public Bundle createBundle(
            Context context,
            Request request) {
        Bundle inputs = request.extras;
        String fromPath = inputs.getString("fromPath");
        String toId = inputs.getString("toId");
        String toFolder = inputs.getString("toFolder");
        List<String> fileList = new ArrayList<>();
        // One id is shared by the first notification, the progress callback, the final update and
        // the scheduled cancel, so all of them act on the same notification.
        int notificationId = random.nextInt();

        List<NotificationAction> actions = new ArrayList<>();
        Intent intent = new Intent("com.tellevo.file.action.dropbox.upload.cancel");
        PendingIntent.getBroadcast(context, 1, intent, NotificationTask.channelId);
        String operationTitle = context.getString(R.string.cancel);

        // the cancel action is built but never added to the notification
        int cancelIconResId = R.drawable.ic_action_cancel;
        IconCompat cancelIcon;
        if (cancelIconResId == 0) {
            cancelIcon = null;
        } else {
            cancelIcon = IconCompat.createWithResource(null, "", cancelIconResId);
        }
        new Bundle();
        if (cancelIcon != null && cancelIcon.c() == 2) {
            cancelIcon.b();
        }
        NotificationBuilder.limitLength(operationTitle);

        boolean succeed = false;
        // A null or empty fromPath selects batch mode; for example, records with paths a, a and
        // null produce the list [a].
        if (TextUtils.isEmpty(fromPath)) {
            DatabaseHelper databaseHelper = DatabaseHelper.getDatabase("dolphin-greendao-db");
            SelectionDao selectionDao = databaseHelper.getSelectionDao();
            List<SelectionFile> selectionFileList = selectionDao.loadAll();
            if (selectionFileList != null) {
                for (SelectionFile selectionFile : selectionFileList) {
                    String absPath = selectionFile.getAbsPath();
                    if (absPath == null) {
                        continue;
                    }
                    if (!fileList.contains(absPath)) {
                        fileList.add(absPath);
                    }
                }
                // Release and dispatch happen only when loadAll returned a list, even an empty
                // one.
                selectionDao.release();
                NetworkTypeFormatter.dispatch(10100, ActionDispatcher.getInstance());
            }
            // The fixed label replaces the empty path because fromPath is reused as the
            // notification title and later as its subtext.
            fromPath = "Dropbox Upload";
        } else {
            fileList.add(fromPath);
        }

        int iconResId = R.drawable.ic_noti_cloud_upload;
        NotificationBuilder builder = buildNotification(context, null,
                fromPath, null, 0, iconResId, true, actions, true);
        Notification notification = builder.build();
        showNotification(context, notificationId, notification);

        CompatAdapter dropboxAdapter = DropboxFileViewModel.adapter;
        // With no toId or no paths, succeed stays false and the notification is never updated to
        // the finished state.
        if (toId != null && fileList.size() > 0) {
            FileIterator iterator = (FileIterator) CursorBase.fromList(fileList);
            boolean uploadFailed = false;
            while (iterator.hasNext()) {
                File file = (File) iterator.next();
                // Directories are skipped without being uploaded and do not count as failures.
                if (file.isDirectory()) {
                    continue;
                }

                CompatUtils compatUtils = null;

                try {
                    long totalSize = file.length();
                    // The remote name is the normalized toFolder joined with the file's own name,
                    // so toFolder "/Docs" and report.pdf give a path ending in report.pdf.
                    String remote = FileUtil.joinPath(FileUtil.normalizePath(toFolder), file.getName());
                    compatUtils = dropboxAdapter.parseStream(remote, new FileInputStream(file),
                            new UploadProgressCallback(totalSize, this, context, notificationId, file, toId));
                } catch (FileNotFoundException e) {
                    // A missing file leaves compatUtils null, so the file is skipped below without
                    // marking the batch as failed.
                    e.printStackTrace();
                }

                if (compatUtils == null) {
                    continue;
                }
                // A failed upload is logged and the loop goes on, but the batch then reports
                // failure.
                if (compatUtils instanceof ThrowableFailure) {
                    Log.e("DropboxUploadOperation", "dropbox upload failed: " + ((ThrowableFailure) compatUtils).exception);
                    uploadFailed = true;
                } else if (compatUtils instanceof FileMetadataSuccess) {
                    String localSHA = DeviceUtils.hashFile(file);
                    FileMetadata fileMetadata = ((FileMetadataSuccess) compatUtils).fileMetadata;
                    // The local hash is compared with the content hash the server reports, but the
                    // result is only logged and does not change succeed.
                    boolean uploadHealth = g00.k_2.a(localSHA, fileMetadata.contentHash);

                    // Every successful upload sends its own result carrying the destination id.
                    FilePathHolder pathHolder = new FilePathHolder();
                    pathHolder.path = toId;
                    ActionDispatcher.getInstance().sendResult(pathHolder);

                    Log.d("DropboxUploadOperation", "dropbox upload: " + uploadHealth + " " + fileMetadata);
                } else {
                    // Any other result type aborts the whole operation by throwing, so no bundle
                    // is returned.
                    throw new c0_2(false);
                }
            }
            // Set once the loop completes, true only if no upload returned a failure.
            succeed = !uploadFailed;
        }
        // On success the progress bar is cleared and the notification is removed after 3000 ms; on
        // failure the first notification stays as shown.
        if (succeed) {
            builder.setSubText(fromPath);
            builder.setProgress(0, 0, false);
            showNotificationBuilder(context, notificationId, builder);
            scheduleCancel(notificationId, 3000L, context);
        }

        Bundle bundle = new Bundle();
        bundle.putBoolean("succeed", succeed);
        return bundle;
    }

}
