/*
 * Creates a zip archive through app.zip.ZipFile from paths cached in FilesListCache. Each path is
 * added as a file or folder using DEFLATE at fast level, plus AES-256 encryption when a password
 * is given. execute removes duplicates from the cached list, shows a progress notification and
 * raises the thread priority while it works. Each item is placed under the folder its path has
 * below the root path. The finally block cancels the notification and restores the priority, and
 * afterwards a RefreshEvent for the archive's directory is posted even if a ZipException stopped
 * the work.
 */
package com.tellevo.file.operation;

import android.content.Context;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import cn.talbetor.model.FilesList;

import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.lingala.zip4j.model.ZipParameters;

import cache.FilesListCache;

import exception.RequestException;
import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;

import app.support4.StringUtils;

import app.zip.ZipFile;

import net.lingala.zip4j.exception.ZipException;

import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.CompressionLevel;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;
import files.FileExtensionReader;

import bus.MediaScanner;

import event.RefreshEvent;

public class ZipCreateOperation extends NotifyOperation{
    private static final String TAG = "ZipCreateOperation";

    public static final String PARAM_FILE_PATH_LIST = "filePathList"; // filePathList, can be empty
    public static final String PARAM_ZIP_ROOT_PATH = "root_path"; // the first part is not needed. eg: /mnt/sdcard/zip/1.apk, will ignore /mnt/sdcard
    public static final String PARAM_ZIP_PATH = "path";
    public static final String PARAM_ZIP_PASSWORD = "password";


    private boolean cancelCreate;

    @Override
    public Bundle execute(Context context, Request request) throws RequestException, DataException, CustomRequestException {

        Bundle resultData = new Bundle();

        String rootPath = request.getString(PARAM_ZIP_ROOT_PATH);
        if (rootPath == null) {
            rootPath = "";
        }
        // The trailing "/" makes the substring below yield a relative path without a leading
        // slash.
        if (rootPath.length() > 0 && !rootPath.endsWith("/")) {
            rootPath = StringUtils.addSuffix(rootPath,"/");
        }

        ParcelUuid parcelUuid = (ParcelUuid) request.getParcelable(PARAM_FILE_PATH_LIST);
        FilesList fl = null;
        final FilesListCache cache = FilesListCache.getInstance();
        if(parcelUuid != null) {
            fl  = (FilesList) cache.get(parcelUuid.getUuid());
        }
        final String zipPath = request.getString(PARAM_ZIP_PATH);
        final String password = request.getString(PARAM_ZIP_PASSWORD);

        List<String> paths = new ArrayList<String>();

        // A missing cache entry, or a list that is empty or holds only nulls, ends early with an
        // empty Bundle before any notification is shown.
        if(fl == null){
            Log.e(TAG, "no input");
            return resultData;
        } else if (fl.filePaths != null){
            for(String path : (List<String>) fl.filePaths){
                // don't handle repeat path
                if (path != null && !paths.contains(path)) {
                    paths.add(path);
                }
            }
        }
        if(paths.isEmpty()){
            Log.e(TAG, "no input");
            return resultData;
        }
        final Long uuidForZipCreateOperation = System.currentTimeMillis();
        final Random rand = new Random(uuidForZipCreateOperation);
        final int notifyId = rand.nextInt();

        // The first notification shows 1 percent before any item is added.
        int progress = 1;
        showNotify(context, notifyId, zipPath, progress, R.drawable.ic_notification_archive, null);

        // The previous priority is saved so that finally can restore it after the work done at
        // priority -10.
        int oldThreadPriority = Process.getThreadPriority(Process.myTid());
        try {
            Process.setThreadPriority(-10);
            ZipFile zipFile = null;
            // Any non-null password, even an empty one, switches both the ZipFile and the
            // parameters to encrypted mode.
            if (password != null) {
                zipFile = new ZipFile(zipPath, password.toCharArray());
            } else {
                zipFile = new ZipFile(zipPath);
            }
            ZipParameters param = new ZipParameters();
            param.setCompressionMethod(CompressionMethod.DEFLATE);
            param.setCompressionLevel(CompressionLevel.FAST);
            if (password != null) {
                param.setEncryptFiles(true);
                param.setEncryptionMethod(EncryptionMethod.AES);
                param.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
            }
            int processSize = 0;
            String path = null;
            // totalFiles is at least 1. Missing paths are skipped without advancing processSize,
            // so progress may end below 100.
            int totalFiles = Math.max(1, paths.size());
            boolean allSubdirs = !TextUtils.isEmpty(rootPath);
            for (Iterator<String> iterator = paths.iterator(); iterator.hasNext(); ) {
                path = iterator.next();
                // root path, will add it as children of rooot(implicit)
                File inputFile = new File(path);
                if (!inputFile.exists()) {
                    continue;
                }
                String filePath = inputFile.getAbsolutePath();
                // Example: rootPath "/mnt/sdcard/" and "/mnt/sdcard/zip/1.apk" give subPath
                // "zip/1.apk". Removing the name "1.apk" leaves subdir "zip/", which becomes the
                // item's folder inside the archive. A subPath with no slash leaves subdir null.
                String subPath = filePath.substring(rootPath.length());
                String subdir = null;
                if (subPath.contains("/")) {
                    // exclude root. path that's children of root. 从后面开始算,只需要文件名和子路径
                    String subdirPlusName = subPath;
                    String filename = inputFile.getName();

                    subdir = subdirPlusName.substring(0, subdirPlusName.length() - filename.length());
                }
                // The same parameter object serves every path, so a folder name set for one item
                // stays in effect for later items whose subdir is null.
                if (subdir != null) {
                    param.setRootFolderNameInZip(subdir);
                }

                if (inputFile.isDirectory()) {
                    zipFile.addFolder(inputFile, param);
                } else {
                    // Paths that are neither a directory nor a regular file are not added, but
                    // they still count toward progress.
                    if (inputFile.isFile()) {
                        zipFile.addFile(inputFile, param);
                    }
                }

                processSize++;
                // Example: with four paths, the second processed one gives 100*2/4 = 50.
                progress = (int) (100.0f * processSize / totalFiles);
                showNotify(context, notifyId, filePath, progress, R.drawable.ic_notification_archive, null);

            }

        } catch (ZipException e) {
            e.printStackTrace();
            Log.e(TAG, e.toString());

        } finally {
            cancelNotify(context, notifyId, 0);

            Process.setThreadPriority(oldThreadPriority);
        }
        if(!TextUtils.isEmpty(zipPath) && FileExtensionReader.isArchive(zipPath)){
            File packageFile = new File(zipPath);

            final RefreshEvent e = new RefreshEvent();
            e.refreshAll = true;
            e.path = packageFile.getParent();
            final MediaScanner scaner = MediaScanner.getInstance();
            scaner.post(e);
        }

        return resultData;

    }


}
