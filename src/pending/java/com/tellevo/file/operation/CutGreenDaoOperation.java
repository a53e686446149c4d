/*
 * Moves the files whose paths are stored as FileRecord rows in a greenDAO database into a
 * destination directory, with a progress notification. execute first collects the unique stored
 * paths and closes the database, then takes one of two routes. The first applies when no name
 * collides at the destination and FileUtil.canMove accepts the move; each source is then moved
 * with File.renameTo. Otherwise each source goes through FileUtil.moveFile or moveDirectory, or
 * through RootFileOperations once a path needs root. The notification builder and manager are
 * fields set at the start of execute, so showNotify and cancelNotify work only after that. Both
 * routes end by posting a refresh event for the destination.
 */
package com.tellevo.file.operation;

import android.app.NotificationManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import cn.talbetor.common.FileUtil;
import cn.talbetor.model.FilesList;

import com.tellevo.file.ErrorLogger;
import com.tellevo.file.R;
import com.tellevo.file.root.RootException;
import com.tellevo.file.root.RootFileOperations;
import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import database.DatabaseOpener;

import cn.talbetor.greendao.DaoMaster;
import model.FileRecord;

import org.greenrobot.greendao.AbstractDao;

import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;
import exception.RequestException;

import emoji.EmojiPopup;

import compat.Lambda;

import event.RefreshEvent;
import event.ScanEvent;

import bus.MediaScanner;

public class CutGreenDaoOperation implements RequestService.Operation {
    public static final String PARAM_FROM_LIST = "fromList";
    public static final String PARAM_TO_PATH = "toPath";

    private static final String TAG = CutGreenDaoOperation.class.getSimpleName();
    public NotificationManager mManager;
    public Lambda.Builder bd;

    /**
     * Cancels from a new thread after sleeping 5000 ms, so the final progress stays visible
     * briefly without blocking the caller; an interrupt only shortens the wait.
     */
    public void cancelNotify(final int id) {
        Runnable runnable = new Runnable(){
            @Override
            public void run() {
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                mManager.cancel(id);
            }
        };
        Thread thread = new Thread(runnable);
        thread.start();
    }

    /**
     * Reuses the shared builder and replaces its text, icons and progress on each call.
     * setOnlyAlertOnce stops later updates from alerting again, and percent is shown out of 100.
     * The launcher bitmap is decoded on every call.
     */
    public void showNotify(Context context, final int id, String foundFilePath, final int percent) {
        Bitmap largeBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
        String appName = context.getString(R.string.app_name);
        bd = bd.setTitle(appName).setTicker(appName)
                .setContentText(foundFilePath).setLargeIcon(largeBitmap)
                .setSmallIcon(R.drawable.ic_notification_cut).setAutoCancel(false)
                .setOnlyAlertOnce(true).setProgress(100, percent, false).setWhen(0);
        mManager.notify(id, bd.build());
    }

    @SuppressWarnings("rawtypes")
    @Override
    public Bundle execute(Context context, Request request) throws RequestException, DataException, CustomRequestException {
        bd = new Lambda.Builder(context, "channelDefault");
        mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Bundle data = new Bundle();
        FilesList fromList = (FilesList) request.ޅ(PARAM_FROM_LIST);
        String toPath = request.ފ(PARAM_TO_PATH);
        // When sudo reports that the destination needs root, execute gets past the early return
        // below even if the destination checks failed.
        boolean needSudo = CopyGreenDaoOperation.sudo(toPath);
        boolean success = true;
        File destDir = null;
        if (toPath != null) {
            try {
                destDir = new File(toPath);
                // toPath is made absolute so later equality checks against absolute parent paths
                // compare like with like.
                if (destDir.exists() && destDir.isDirectory()) {
                    toPath = destDir.getAbsolutePath();
                } else {
                    success = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                success = false;
            }
        }
        ArrayList<String> fromList2 = new ArrayList<>();
        // Source paths come from the FileRecord table. Null and duplicate paths are dropped, and
        // insertion order is kept.
        SQLiteDatabase db = DatabaseOpener.open(context, "dolphin-greendao-db", null);
        AbstractDao dao = new DaoMaster(db).newSession().getFileRecordDao();
        List list = dao.loadAll();
        if (list == null) {
            success = false;
        } else {
            for (Object item : list) {
                String path = ((FileRecord)item).getPath();
                if (path != null && !fromList2.contains(path)) {
                    fromList2.add(path);
                }
            }
            // detachAll clears the session's cached entities before the database is closed below.
            // A ScanEvent with a fresh id is posted once the records are read.
            dao.detachAll();
            MediaScanner.getInstance().post(new ScanEvent(ScanEvent.instance.nextId()));
        }
        try {
            db.close();
        } catch (Throwable e) {
            ErrorLogger.logError(e);
            e.printStackTrace();
        }
        // Without root, nothing is moved if the destination is missing or invalid, the records
        // could not be read, or no paths were found; the bundle then carries success.
        if (!needSudo && (destDir == null || !success || fromList2.size() < 1)) {
            data.putBoolean("boolean", success);
            return data;
        }
        Random random = new Random();
        int notifyId = random.nextInt();
        if (destDir != null) {
            toPath = destDir.getAbsolutePath();
        }
        int totalSize = fromList2.size();
        if (totalSize > 0) {
            String[] fromPaths = new String[totalSize];
            fromList2.toArray(fromPaths);
            boolean alreadyExists = false;
            boolean canRenameAll = true;
            // Any source whose name already exists in the destination rules out the rename route.
            for (String sourcePath : fromList2) {
                String destPath = new File(sourcePath).getName();
                if (new File(toPath, destPath).exists()) {
                    canRenameAll = false;
                    break;
                }
            }
            // Both canMove checks must pass before renaming is tried; the second checks only the
            // first source against the destination.
            if (FileUtil.canMove(context, fromPaths) && FileUtil.canMove(context, fromPaths[0], toPath)) {
                alreadyExists = true;
            }
            boolean allSuccess = false;
            if (canRenameAll && alreadyExists) {
                allSuccess = true;
                int movedCount = 0;
                for (String sourcePath : fromList2) {
                    File sourceFile = new File(sourcePath);
                    // After the first failed rename, the remaining sources are skipped but still
                    // counted, so progress still ends at 100. With four sources and a failure on
                    // the second, the bar reads 25, 50, 75, 100.
                    if (allSuccess) {
                        String sourceFileName = sourceFile.getName();
                        File destFile = new File(destDir, sourceFileName);
                        allSuccess = sourceFile.renameTo(destFile);
                    } else {
                        allSuccess = false;
                    }
                    ++movedCount;
                    showNotify(context, notifyId, sourcePath, (movedCount * 100) / totalSize);
                }
                Log.e(TAG, "allOK?: " + allSuccess);
                cancelNotify(notifyId);
                RefreshEvent refreshPostEvent = new RefreshEvent();
                refreshPostEvent.refreshAll = true;
                refreshPostEvent.path = toPath;
                MediaScanner.getInstance().post(refreshPostEvent);
                data.putBoolean("boolean", success);
                return data;
            }
        }
        // On this route needSudo is never reset, so once one path needs root, every later source
        // is moved through RootFileOperations. Root failures are only logged and add no progress.
        boolean allSuccess = false;
        int movedCount = 0;
        for (String sourcePath : fromList2) {
            if (!needSudo) {
                needSudo = CopyGreenDaoOperation.sudo(sourcePath);
            }
            if (needSudo) {
                try {
                    RootFileOperations.moveFile(sourcePath, toPath);
                } catch (RootException e) {
                    e.printStackTrace();
                }
                continue;
            }
            File sourceFile = null;
            try {
                sourceFile = new File(sourcePath);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (sourceFile != null) {
                String sourceFileFinalPath = sourceFile.getAbsolutePath();
                String sourceParentPath = null;
                File sourceParentFile = sourceFile.getParentFile();
                if (sourceParentFile != null && sourceParentFile.exists()) {
                    sourceParentPath = sourceParentFile.getAbsolutePath();
                }
                // Progress is shown before the move with the count so far, and again after a
                // success. With two sources that both move, the sequence is 0, 50, 50, 100.
                showNotify(context, notifyId, sourcePath, (movedCount * 100) / totalSize);
                if (sourceFile.isFile()) {
                    // A source already in the destination is left in place, and allSuccess keeps
                    // its value from the previous source.
                    if (!toPath.equals(sourceParentPath)) {
                        allSuccess = FileUtil.moveFile(context, sourceFileFinalPath, toPath);
                    }
                } else if (sourceFile.isDirectory()) {
                    if (!toPath.equals(sourceParentPath)) {
                        allSuccess = FileUtil.moveDirectory(context, sourceFileFinalPath, toPath);
                    }
                } else {
                    EmojiPopup.log("???", sourceFileFinalPath, TAG);
                }
                if (!allSuccess) {
                    EmojiPopup.log("mv faild:", sourceFileFinalPath, TAG);
                } else {
                    ++movedCount;
                    showNotify(context, notifyId, sourcePath, (movedCount * 100) / totalSize);
                }
            }
        }
        cancelNotify(notifyId);
        RefreshEvent refreshPostEvent = new RefreshEvent();
        refreshPostEvent.refreshAll = true;
        refreshPostEvent.path = toPath;
        MediaScanner.getInstance().post(refreshPostEvent);
        // success reflects only the destination and record checks, not whether each move worked.
        data.putBoolean("boolean", success);
        return data;
    }
}
