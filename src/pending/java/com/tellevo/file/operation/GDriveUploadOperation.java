/*
 * Uploads local files to a Drive folder identified by toId, taking them either from one given path
 * or from every saved sync folder when no path is given. execute gathers the source paths and
 * shows a notification. It then expands the paths with FileCollector.collect and sends each
 * non-directory file through DriveRepository.instance.uploadFile. Each upload that returns a
 * non-null id posts a FileRefreshEvent for the target folder. The final notification update and
 * cancelNotify with a 3000 delay happen only when the upload branch ran.
 */
package com.tellevo.file.operation;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;

import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.drive.DriveRepository;

import database.DatabaseOpener;

import u2e2.u37f_2;

import util.FileCollector;

import cn.talbetor.greendao.DaoMaster;
import dao.SyncFolder;

import u3c7.u791_2;

import u447.u780_2;
import u447.u781_2;
import u447.u782_2;

import u79f.u7a3_2;

import event.FileRefreshEvent;
import event.FolderRefreshEvent;

public class GDriveUploadOperation extends NotificationOperation {

    private static final String TAG = "GDriveUploadOpt";

    /**
     * Request keys: the source path and name, plus the target Drive folder's id and display name.
     */
    public static final String PARAM_FROM_PATH = "fromPath";
    public static final String PARAM_FROM_NAME = "fromName";
    public static final String PARAM_TO_GDRIVE_ID = "toId";
    public static final String PARAM_TO_GDRIVE_NAME = "toFolderDisplayName";

    public static final String ACTION_UPLOAD_CANCEL = "com.tellevo.file.action.gdrive.upload.cancel";

    @Override
    public Bundle execute(Context context, Request request) throws u780_2, u782_2, u781_2 {

        String fromPath = request.getString(PARAM_FROM_PATH);
        String fromName = request.getString(PARAM_FROM_NAME);
        String toId = request.getString(PARAM_TO_GDRIVE_ID);
        String toName = request.getString(PARAM_TO_GDRIVE_NAME);
        boolean ok = false;
        ArrayList<String> paths = new ArrayList<>();
        int id = randomId();

        ArrayList<u7a3_2.u528_2> actions = new ArrayList<u7a3_2.u528_2>();
        u7a3_2.u528_2 action;
        Intent cancelIntent;
        PendingIntent cancelPI;
        cancelIntent = new Intent(ACTION_UPLOAD_CANCEL);
        cancelPI = PendingIntent.getBroadcast(context, 1, cancelIntent, NotifyOperation.flagUC);
        String cancel = context.getString(R.string.cancel);
        action = new u7a3_2.u528_2(R.drawable.ic_action_cancel, cancel, cancelPI);

        // Without a source path, all saved sync folders are uploaded
        if (TextUtils.isEmpty(fromPath)) {
            // Opens the app's greendao database directly to read the SyncFolder table; it is
            // closed below once the listing has been read.
            SQLiteDatabase db = DatabaseOpener.open(context, "dolphin-greendao-db", null);
            DaoMaster master = new DaoMaster(db);
            u791_2 syncFolderDao = master.newSession().getSyncFolderDao();
            List<SyncFolder> syncFolders = syncFolderDao.ޠ();
            if (syncFolders != null) {
                for (SyncFolder syncFolder : syncFolders) {
                    String path = syncFolder.getPath();
                    // Null paths are skipped and duplicates dropped, so two sync folders saved
                    // with the same path add it only once.
                    if (path != null && !paths.contains(path)) {
                        paths.add(path);
                    }
                }
                // Called on the DAO after the paths have been copied out, and followed by a
                // FolderRefreshEvent with a fresh id; both happen only when the query returned a
                // list.
                syncFolderDao.Ԯ();
                u37f_2.Ϳ().ԩ(new FolderRefreshEvent(FolderRefreshEvent.nextId()));
            }
            db.close();
            // From here on fromPath serves only as the notification title.
            fromPath = "Google Drive Upload";
        } else {
            paths.add(fromPath);
        }

        u7a3_2.u620_2 builder = buildNotification(context, fromPath, null, 0, null, R.drawable.ic_noti_cloud_upload, true, actions, false, true);
        notifyShow(context, id, builder.Ԯ());

        DriveRepository service = DriveRepository.instance;
        // All of these must hold: a repository instance, a non-empty target folder id and at least
        // one path. Otherwise ok stays false and the notification is left as first shown.
        if (service != null && toId != null && toId.length() > 0 && paths.size() > 0) {
            ok = true;
            List<File> results = FileCollector.collect(paths, false);
            for (File file : results) {
                // Directories in the collected list are skipped; only plain files are uploaded.
                if (!file.isDirectory()) {
                    String id2 = service.uploadFile(file.getAbsolutePath(), toId);
                    // A null id sends no refresh for that file, and the loop goes on with the
                    // remaining files.
                    if (id2 != null) {
                        FileRefreshEvent refreshEvent = new FileRefreshEvent();
                        refreshEvent.kind = 0;
                        refreshEvent.scan = true;
                        refreshEvent.folderId = toId;
                        u37f_2.Ϳ().ԩ(refreshEvent);
                    }
                }
            }
        }

        // Only when the upload branch ran is the notification updated and handed to cancelNotify
        // with a 3000 delay.
        if (ok) {
            builder.ޝ(fromPath);
            builder.ࢢ(0, 0, false);
            notifyShow(context, id, builder);
            cancelNotify(context, id, 3000);
        }

        Bundle b = new Bundle();
        b.putBoolean("succeed", ok);
        return b;
    }


}
