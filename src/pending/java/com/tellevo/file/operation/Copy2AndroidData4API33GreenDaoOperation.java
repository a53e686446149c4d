/*
 * Copies the paths stored as FileRecord rows in the dolphin-greendao-db database into a document
 * tree given by a content Uri, with one notification tracking the run. execute reads and
 * de-duplicates the paths, clears the table and closes the database, then walks each path. A file
 * is created under the Uri with DocumentFileHelper.createFile and filled by copyFile2Uri, while a
 * directory is recreated and its collected children are copied one by one. copyFile2Uri keeps a
 * running throughput in instance fields, which execute shows in its notifications; at the end the
 * notification is cancelled and a RefreshEvent carrying the Uri is posted.
 */
package com.tellevo.file.operation;

import android.content.ContentResolver;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.CrashReporter;
import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import files.FileExtensionReader;

import database.DatabaseOpener;

import bus.MediaScanner;

import util.FileCollector;

import cn.talbetor.greendao.DaoMaster;
import model.FileRecord;

import dao.FileRecordDao;

import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;
import exception.RequestException;

import logging.ErrorLogger;

import event.RefreshEvent;
import event.ScanTask;

import document.DocumentFileHelper;

public class Copy2AndroidData4API33GreenDaoOperation extends NotifyOperation {
    public static final String PARAM_FROM_LIST = "fromList";
    /**
     * execute reads this key with getParcelable and treats anything that is not a Uri as absent,
     * which ends the run with false.
     */
    public static final String PARAM_TO_URI = "toUri";
    private static final String TAG = "Copy2Operation";
    private float speed = 0.0f;
    /**
     * Bytes per second, averaged over every fully copied file since speedTimeStart; execute
     * formats it into the notification text.
     */
    public long secondBytesTotal = 0;
    /**
     * Long.MIN_VALUE marks that no copy has completed yet; the first qualifying copy replaces it
     * with its own start time, so later averages run from then to now, gaps between files
     * included.
     */
    private long speedTimeStart = Long.MIN_VALUE;
    /**
     * Sum of bytes from copies that wrote the whole source; execute shows a speed only once this
     * is above zero.
     */
    private long speedCopyBytes = 0;

    /**
     * Streams sourceFile into the document at uri and returns the bytes written, or -1 when
     * opening or copying throws; any Throwable is reported and swallowed, and both streams are
     * closed in finally. execute compares the return with the source length to judge success.
     */
    private long copyFile2Uri(Context context, File sourceFile, Uri uri) {
        InputStream is = null;
        OutputStream fos = null;
        long byteWrite = -1;

        final ContentResolver resove = context.getContentResolver();
        long sourceFileLen = 0;
        long startTime = System.currentTimeMillis();
        long endTime;
        try {
            sourceFileLen = sourceFile.length();
            is = new BufferedInputStream(new FileInputStream(sourceFile));
            fos = resove.openOutputStream(uri);
            byteWrite = FileUtil.copyStream(is, fos);
            endTime = System.currentTimeMillis();
            // Counters change only for a complete, non-empty copy that took at least one
            // millisecond, which also keeps the interval used below above zero on the first file.
            if (sourceFileLen > 0 && byteWrite == sourceFileLen && endTime - startTime > 0) {
                if (speedTimeStart == Long.MIN_VALUE) {
                    speedTimeStart = startTime;
                }
                speedCopyBytes += byteWrite;
                // average bytes per second since the first completed copy
                secondBytesTotal = (long) (speedCopyBytes * 1000f / (System.currentTimeMillis() - speedTimeStart));
                // For example, 4,096,000 bytes counted over 2,000 ms gives secondBytesTotal
                // 2,048,000 and speed 2,000 KiB per second.
                speed = secondBytesTotal * 1f / 1024;
            }
        } catch (Throwable t) {
            CrashReporter.report(t);
            t.printStackTrace();
        } finally {
            FileExtensionReader.closeQuietly(fos);
            FileExtensionReader.closeQuietly(is);
        }
        return byteWrite;
    }


    /**
     * Builds temp4copy/<random UUID> under the external cache directory and returns it, or null if
     * anything throws; the mkdirs results are not checked.
     */
    private File getRandomExternalCacheFolder(Context context) {
        try {
            String dirName = UUID.randomUUID().toString();
            File folder = new File(context.getExternalCacheDir(), "temp4copy");
            folder.mkdirs();
            folder = new File(folder, dirName);
            folder.mkdirs();
            return folder;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The "boolean" entry is false when there is no Uri, no records or no paths, and true
     * otherwise, even if individual copies failed.
     */
    @Override
    public Bundle execute(Context context, Request request)
            throws RequestException, DataException, CustomRequestException {
        final Bundle bundle = new Bundle();

        Parcelable uriObj = request.getParcelable(PARAM_TO_URI);
        final Uri uri;
        if (uriObj instanceof Uri) uri = (Uri) uriObj;
        else uri = null;

        ArrayList<String> fromList = new ArrayList<>();
        boolean queryHasResult = false;
        // Every record is deleted once read, before any copying starts, so paths from a failed
        // copy are not left in the table.
        SQLiteDatabase db = DatabaseOpener.open(context, "dolphin-greendao-db", null);
        DaoMaster master = new DaoMaster(db);
        FileRecordDao dao = master.newSession().getFileRecordDao();
        List<FileRecord> fileRecords = dao.loadAll();
        // A non-null but empty list still sets queryHasResult, clears the table and posts a
        // ScanTask; the empty fromList then ends the run below.
        if (fileRecords != null) {
            queryHasResult = true;
            for (FileRecord fileRecord : fileRecords) {
                String fromPath = fileRecord.getPath();
                if (fromPath == null)
                    continue;
                if (!fromList.contains(fromPath)) fromList.add(fromPath); // 不重复复制
            }
            dao.deleteAll();
            MediaScanner.getInstance().post(new ScanTask(ScanTask.nextId()));
        }

        // A failure to close is reported but does not stop the run.
        try {
            db.close();
        } catch (Throwable t) {
            CrashReporter.report(t);
            t.printStackTrace();
        }

        if (uri == null || !queryHasResult || fromList.size() < 1) {
            bundle.putBoolean("boolean", false);
            return bundle;
        }

        Thread.currentThread().setPriority(Thread.NORM_PRIORITY);

        // A random id ties every update of this run to one notification, the same one cancelled at
        // the end.
        final int notifyId = new Random().nextInt();

        // Progress counts top-level paths, not bytes or children: with totalCnt 3, successes show
        // 33, 66, then 100, while a failed path adds nothing, so the bar can end below 100.
        int totalCnt = fromList.size();

        int curProgress = 0; // 进度条
        Bitmap largeBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
        String desFolderName = null;


        getRandomExternalCacheFolder(context);

        for (String fromFilePath : fromList) {
            File file = null;
            try {
                file = new File(fromFilePath);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (file == null) continue;

            String fromPath = file.getAbsolutePath();

            if (desFolderName == null) {
                desFolderName = FileUtil.getFolderName(fromPath);
            }

            String fileName = file.getName();

            // =========step-1 show notify
            int progress = curProgress * 100 / totalCnt;
            boolean copyResult = false;
            showNotify(context, notifyId, fromFilePath, progress, largeBitmap,
                    R.drawable.ic_notification_copy, null);

            // =========step-2 copy file or folder
            if (file.isFile()) {
                long fileM = file.length();

                String mimeType = FileUtil.getMimeType(fileName);
                if (mimeType == null) mimeType = "*/*";
                Uri docUri = DocumentFileHelper.createFile(context, uri, mimeType, fileName);
                long outFileM = 0;
                if (docUri != null) {
                    // An empty source is never opened, so outFileM stays 0 and equals fileM, and a
                    // zero-length file counts as copied.
                    if (fileM > 0) {
                        outFileM = copyFile2Uri(context, file, docUri);
                    }
                } else {
                    String error = "create file failed " + fileName + " " + mimeType + " " + uri;
                    Log.e(TAG, error);
                    CrashReporter.report(new Exception(error));
                }
                // check result
                copyResult = outFileM == fileM;
                if (!copyResult) {
                    ErrorLogger.log("copy error: ", fromPath, TAG);
                } else if (docUri != null) {
                    String destFilePath;
                    try {
                        destFilePath = DocumentFileHelper.getFilePath(context, docUri);
                    } catch (Exception e) {
                        e.printStackTrace();
                        destFilePath = null;
                    }
                    if (destFilePath != null) {
                        final String shortPath = FileExtensionReader.toDisplayPath(destFilePath);
                        showNotify(context, notifyId,
                                speedCopyBytes > 0
                                        ? context.getString(R.string.app_name) + " "
                                        + FileUtil.formatFileSize(secondBytesTotal) + "/s" : null,
                                shortPath, progress, largeBitmap,
                                R.drawable.ic_notification_copy, null);
                    }
                }
            } else if (file.isDirectory()) {
                // The top folder is created directly under the target Uri, and its Uri becomes the
                // parent for the files found in it; a null result is reported, but the children
                // are still walked.
                Uri docUri = DocumentFileHelper.createDirectory(context, uri, fileName);
                if (docUri == null) {
                    String error = "failed to createFolder or exits folder: " + fileName + " " + uri;
                    Log.e(TAG, error);
                    CrashReporter.report(new Exception("getDir return null " + error));
                }

                List<File> list = FileCollector.collect(Collections.singletonList(fromPath), false);
                copyResult = true;
                for (File subFile : list) {
                    String subPath = subFile.getAbsolutePath(); // 子文件路径

                    // Children must lie strictly below fromPath because the relative path is cut
                    // by fromPath's length; for fromPath /a/B and subPath /a/B/c/d.txt, the cut
                    // leaves /c/d.txt.
                    if (!subPath.startsWith(fromPath)
                            || (subPath.length() <= fromPath.length())) { // 保险起见
                        Log.e(TAG, "error:" + fromPath + "  " + subPath);
                        continue;
                    }
                    boolean subIsDir = subFile.isDirectory();
                    String relativePath = subPath.substring(fromPath.length()); // 相对路径
                    relativePath = FileUtil.normalizePath(relativePath);

                    if (subIsDir) {
                        /* clone目录 */
                        final String relativePathTemp = relativePath;
                        // Subdirectories are created from the root Uri using the top folder name
                        // plus the relative path, while files below are placed relative to docUri.
                        Uri docBaseUri = DocumentFileHelper.createDirectory(context, uri, fileName + "/" + relativePathTemp);
                        if (docBaseUri == null) {
                            Log.e(TAG, "createDir error: " + docBaseUri);
                        }
                    } else { // isFile
                        String subFileName = subFile.getName();
                        long currFileSize = subFile.length();

                        // For a nested relative path such as c/d.txt, the part before the last
                        // slash, c, is passed to createDirectory under docUri; an empty prefix
                        // leaves the file in docUri.
                        Uri baseDocUri = docUri;
                        if (relativePath.contains("/")) { // sub/xx/xx file
                            String subDirPath = relativePath.substring(0, relativePath.lastIndexOf('/'));
                            if (!TextUtils.isEmpty(subDirPath))
                                baseDocUri = DocumentFileHelper.createDirectory(context, docUri, subDirPath);
                        }
                        String mimeType = FileUtil.getMimeType(subFileName);
                        if (mimeType == null) mimeType = "*/*";
                        Uri destFileUri = DocumentFileHelper.createFile(context, baseDocUri, mimeType, subFileName);
                        if (destFileUri != null) {
                            long outFileSize = currFileSize > 0 ? copyFile2Uri(context, subFile, destFileUri) : 0;
                            if (outFileSize != currFileSize) {
                                ErrorLogger.log("copy failed: ", subPath, TAG);
                                // One failed child marks the whole folder as failed, but the
                                // remaining children are still copied.
                                copyResult = false;
                            } else {
                                String destFilePath; // 目标文件路径
                                try {
                                    destFilePath = DocumentFileHelper.getFilePath(context, destFileUri);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    destFilePath = null;
                                }
                                if (destFilePath != null) {
                                    final String sRelativePath = FileExtensionReader.toDisplayPath(destFilePath);
                                    showNotify(context, notifyId,
                                            speedCopyBytes > 0
                                                    ? context.getString(R.string.app_name) + " "
                                                    + FileUtil.formatFileSize(secondBytesTotal) + "/s" : null,
                                            sRelativePath, progress, largeBitmap,
                                            R.drawable.ic_notification_copy, null);
                                }
                            }
                        } else {
                            String error = "failed to create " + subFileName
                                    + " " + baseDocUri + " " + mimeType;
                            Log.e(TAG, error);
                            CrashReporter.report(new Exception(error));
                        }
                    }

                }
            } else {
                ErrorLogger.log("???", fromPath, TAG);
                copyResult = false;
            }
            if (!copyResult) {
                ErrorLogger.log("cp faild:", fromPath, TAG);
            } else {
                curProgress++;
                progress = curProgress * 100 / totalCnt;
                showNotify(context, notifyId, fromFilePath, progress, largeBitmap,
                        R.drawable.ic_notification_copy, null);
            }
        }

        cancelNotify(context, notifyId, 3000L);
        RefreshEvent event = new RefreshEvent();
        event.success = true;
        event.uri = uri;
        MediaScanner.getInstance().post(event);
        // Reaching this point requires queryHasResult to be true, so the bundle reports true even
        // when some paths failed.
        bundle.putBoolean("boolean", queryHasResult);
        return bundle;
    }
}
