/*
 * Copies the paths stored as FileRecord rows in dolphin-greendao-db into a local folder, using
 * root where sudo decides it is needed. execute reads and de-duplicates the paths, clears the
 * table and closes the database. It then either hands each path to RootFileCopier or copies it as
 * a file or folder, updating one progress notification. At the end the notification is cancelled
 * and a RefreshEvent with the destination path is posted.
 */
package com.tellevo.file.operation;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.CrashReporter;
import com.tellevo.file.R;
import com.tellevo.file.root.RootFileCopier;
import com.tellevo.file.root.RootHelper;
import com.tellevo.file.vFISHv;
import com.foxykeep.datadroid.requestmanager.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import files.FileExtensionReader;

import database.DatabaseOpener;

import bus.MediaScanner;

import storage.StorageScanViewModel;

import cn.talbetor.greendao.DaoMaster;
import model.FileRecord;

import dao.FileRecordDao;

import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;
import exception.RequestException;

import logging.ErrorLogger;

import event.RefreshEvent;
import event.ScanTask;

public class CopyGreenDaoOperation extends NotifyOperation {
    public static final String PARAM_FROM_LIST = "fromList";
    public static final String PARAM_TO_PATH = "toPath";
    private static final String TAG = "cpGreen";

    /**
     * Returns true only when root is enabled and the non-empty path is restricted, is on external
     * storage without direct write access, or is neither directly writable nor on the external SD
     * card as vFISHv reports it.
     */
    public static boolean sudo(String path) {
        boolean sudo = false;
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        if (RootHelper.isRootEnabled()) {
            // root is needed for restricted folders and for paths that cannot be written directly
            boolean restrictFolder = FileExtensionReader.isRestrictedPath(path);
            if (restrictFolder
                    || FileExtensionReader.isExternalStorage(path) && !FileExtensionReader.canWriteDirectly(path)) {
                sudo = true;
            } else if (!FileExtensionReader.canWriteDirectly(path) && !vFISHv.getInstance().inExternalSD(path)) {
                sudo = true;
            }
        }
        return sudo;
    }

    @Override
    public Bundle execute(Context context, Request request)
            throws RequestException, DataException, CustomRequestException {
        final Bundle bundle = new Bundle();

        String toPath = request.getString(PARAM_TO_PATH);
        boolean sudo = CopyGreenDaoOperation.sudo(toPath);

        File file = null;
        boolean exists = true;
        try {
            if (toPath != null) {
                file = new File(toPath);
                // exists starts true, so it stays true when toPath is null; it becomes false when
                // the target is not an existing directory, when the check throws, or when loadAll
                // returns null.
                exists = file.exists() && file.isDirectory();
            }
        } catch (Exception e) {
            e.printStackTrace();
            exists = false;
        }

        ArrayList<String> strings = new ArrayList<String>();

        // 读取所有
        SQLiteDatabase db = DatabaseOpener.open(context, "dolphin-greendao-db", null);
        DaoMaster master = new DaoMaster(db);
        FileRecordDao dao = master.newSession().getFileRecordDao();
        List<FileRecord> fileRecords = dao.loadAll();
        if (fileRecords != null) {
            for (FileRecord fileRecord : fileRecords) {
                String path = fileRecord.getPath();
                if (path == null) continue;
                if (!strings.contains(path)) strings.add(path); // 不重复复制
            }
            dao.deleteAll();
            MediaScanner.getInstance().post(new ScanTask(ScanTask.nextId()));
        } else {
            exists = false;
        }
        try {
            db.close();
        } catch (Throwable t) {
            CrashReporter.report(t); // db.close 可能会报错
            t.printStackTrace();
        }

        // Without root the run needs an existing destination directory and at least one path; with
        // root it goes on, and an empty list simply skips the loop.
        if (!sudo && (file == null || !exists || strings.size() < 1)) {
            bundle.putBoolean("boolean", false);
            return bundle;
        }

        Thread.currentThread().setPriority(Thread.NORM_PRIORITY);

        final int notifyId = new Random().nextInt();

        String destPath = file != null ? file.getAbsolutePath() : toPath;


        int totalCnt = strings.size();

        int curProgress = 0; // 进度条

        String souceFilePath = null; // 当前原文件

        Bitmap largeBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);

        for (String string : strings) {
            // Once any path needs root, sudo stays true for the rest of the list.
            if (!sudo) sudo = CopyGreenDaoOperation.sudo(string);

            if (sudo) {
                try {
                    // A successful root copy skips the notification and progress, so curProgress
                    // counts only non-root copies; if the root copy throws, the ordinary copy
                    // below is tried.
                    RootFileCopier.copy(string, destPath, true);
                    continue;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            File source = null;
            try {
                source = new File(string);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (source == null) continue;
            souceFilePath = source.getAbsolutePath();
            // =========step-1 show notify
            int progress = curProgress * 100 / totalCnt;
            boolean copyResult = false;
            showNotify(context, notifyId, string, progress, largeBitmap,
                    R.drawable.ic_notification_copy, null);
            if (source.isFile()) {
                String fileName = source.getName();
                // A file is first copied by StorageScanViewModel.copyFile into the destination
                // folder, with FileUtil.copyFile on the folder path as the fallback.
                copyResult = StorageScanViewModel.copyFile(source, new File(file, fileName), context);
                if (!copyResult) {
                    copyResult = FileUtil.copyFile(context, souceFilePath, destPath);
                }
            } else if (source.isDirectory()) {
                // A folder is not copied onto itself or, as the log says, into a destination
                // inside it; these paths are skipped without a failure log or a progress step.
                if (destPath != null && destPath.equals(souceFilePath)) {
                    Log.e(TAG, "isInFolder: " + destPath + " is same with " + souceFilePath);
                    continue;
                }
                if (FileUtil.isInFolder(destPath, souceFilePath)) {
                    Log.e(TAG, "isInFolder: " + destPath + " is in " + souceFilePath);
                    continue;
                } else { // 真正 内部存储拷贝 文件夹
                    copyResult = FileUtil.copyFolder(context, souceFilePath, destPath);
                }

            } else {
                ErrorLogger.log("???", souceFilePath, TAG);
            }
            if (!copyResult) {
                ErrorLogger.log("cp faild:", souceFilePath, TAG);
            }
            else {
                curProgress++;
                // Progress is successes over all paths with integer division, so 1 of 4 gives 25.
                progress = curProgress * 100 / totalCnt;
                showNotify(context, notifyId, string, progress, largeBitmap,
                        R.drawable.ic_notification_copy, null);
            }
        }
        cancelNotify(context, notifyId, 3000L);
        RefreshEvent event = new RefreshEvent();
        event.success = true;
        event.path = destPath;
        MediaScanner.getInstance().post(event);
        // The result is exists, not whether the copies succeeded.
        bundle.putBoolean("boolean", exists);
        return bundle;
    }
}
