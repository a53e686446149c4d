/*
 * Builds a zip archive from a list of paths passed through a cached file list, and writes each
 * collected file or directory as an entry named by its absolute path minus a root prefix. execute
 * resolves the root, loads and de-duplicates the paths, and counts the collected entries to size a
 * progress notification. It then collects them again and streams each one into a Zip64-capable
 * archive. After the archive is closed, the notification is cancelled and a refresh event is
 * posted for the archive's folder. A separate helper writes a flat archive from a file array.
 */
package com.tellevo.file.operation;

import android.content.Context;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.util.Log;

import cn.talbetor.model.FilesList;

import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.commons.compress.archivers.zip.Zip64Mode;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveOutputStream;
import org.apache.commons.io.IOUtils;

import files.FileExtensionReader;

import cache.FilesListCache;

import util.FileCollector;

import exception.RequestException;
import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;

import app.support4.StringUtils;

import event.RefreshEvent;

import bus.MediaScanner;

/**
 * using apache commons compress
 */
public class ZipCreateApacheOperation extends  NotifyOperation{

    private static final String TAG = "ZipCreateApacheOpt";

    public static final String PARAM_FILE_PATH_LIST = "filePathList"; // filePathList, can be empty
    public static final String PARAM_ZIP_ROOT_PATH = "root_path"; // the first part is not needed. eg: /mnt/sdcard/zip/1.apk, will ignore /mnt/sdcard
    public static final String PARAM_ZIP_PATH = "path";
    public static final String PARAM_ZIP_PASSWORD = "password";

    @Override
    public Bundle execute(Context context, Request request) throws RequestException, DataException, CustomRequestException {
        Bundle resultData = new Bundle();

        String rootPath = request.getString(PARAM_ZIP_ROOT_PATH);
        // A missing root means no prefix is stripped, so entries keep their full absolute path.
        if (rootPath == null) {
            rootPath = "";
        }
        // A non-empty root gets a trailing slash so the later substring also drops the separator:
        // "/mnt/sdcard" becomes "/mnt/sdcard/", and "/mnt/sdcard/zip/1.apk" is then stored as
        // "zip/1.apk".
        if (rootPath.length() > 0 && !rootPath.endsWith("/")) {
            rootPath = StringUtils.addSuffix(rootPath,"/");
        }

        // The request carries only a UUID, which keys a FilesList held in the shared cache; a
        // missing UUID or a cache miss leaves fl null.
        ParcelUuid parcelUuid = (ParcelUuid) request.getParcelable(PARAM_FILE_PATH_LIST);
        FilesList fl = null;
        final FilesListCache cache = FilesListCache.getInstance();
        if(parcelUuid != null) {
            fl  = (FilesList) cache.get(parcelUuid.getUuid());
        }
        final String zipPath = request.getString(PARAM_ZIP_PATH);
        final String password = request.getString(PARAM_ZIP_PASSWORD); // 创建时，不使用密码

        List<String> paths = new ArrayList<String>();

        if(fl != null && fl.fileNames != null){

            for(String path : (List<String>) fl.fileNames){
                // don't handle repeat path
                if (path != null && !paths.contains(path)) {
                    paths.add(path);
                }
            }
        }
        // With no usable path nothing is written, and the empty bundle is returned before any
        // notification appears.
        if(paths.isEmpty()){
            Log.e(TAG, "no input");
            return resultData;
        }
        // The notification id comes from a Random seeded with the current millisecond time and is
        // reused for every progress update and for the final cancel.
        final Long uuidForZipCreateOperation = System.currentTimeMillis();
        final Random rand = new Random(uuidForZipCreateOperation);
        final int notifyId = rand.nextInt();

        showNotify(context, notifyId, zipPath, 0, R.drawable.ic_notification_archive, null);

        int workSize = 0;
        // This first pass over the collected files only counts existing ones, to serve as the
        // progress denominator.
        Iterable<File> files = FileCollector.collect(paths, false);
        if (files != null) {
            int totalFiles = paths.size();
            boolean allSubdirs = !TextUtils.isEmpty(rootPath);
            for (File f : files) {
                if (f != null && f.exists()) {
                    // f is directory and it's empty. will also be accumulated
                    workSize++;
                }
            }
            // work size at least 1.
            workSize = Math.max(workSize, 1);

            ZipArchiveOutputStream zipArchiveOutputStream = null;
            try {
                // 写入文件
                File zipFile = new File(zipPath);
                // Opening the stream creates or overwrites the file at zipPath.
                zipArchiveOutputStream = new ZipArchiveOutputStream(zipFile);
                zipArchiveOutputStream.setUseZip64(Zip64Mode.AsNeeded); // big than 4GB.
                int count = 0;
                // The collection is built again for the writing pass instead of reusing the one
                // counted above.
                files = FileCollector.collect(paths, false);
                for (File f : files) {
                    if (f == null) {
                        continue;
                    }
                    if (!f.exists()) {
                        continue;
                    }
                    String filePath = f.getAbsolutePath();

                    InputStream is = null;
                    try {
                        // The entry name is the absolute path with its first rootPath.length()
                        // characters removed; with an empty root, the name is the whole absolute
                        // path.
                        String entryName = filePath.substring(rootPath.length(), filePath.length());
                        // Built from a File, the entry takes the file's size and modification
                        // time, and Commons Compress appends a trailing slash for a directory.
                        zipArchiveOutputStream.putArchiveEntry(new ZipArchiveEntry(f, entryName));
                        if (f.isFile()) {
                            is = new FileInputStream(f);
                            IOUtils.copy(is, zipArchiveOutputStream);
                        }
                        // Every entry, including a directory with no data, must be closed before
                        // the next putArchiveEntry or finish.
                        zipArchiveOutputStream.closeArchiveEntry();
                    } catch (Exception e) {
                        // A failure on any one entry aborts the whole archive as an unchecked
                        // exception; the finally block still closes the source stream.
                        throw new RuntimeException(e);
                    } finally {
                        if (is != null) {
                            is.close();
                        }
                    }
                    count++;
                    // Percentage of work done, for example 3 of 4 entries gives (3 * 100.0) / 4 =
                    // 75.
                    int progress = (int) ((count * 100.0f) / workSize);
                    showNotify(context, notifyId, filePath, progress, R.drawable.ic_notification_archive, null);
                }
                // The archive-level comment is set only when at least one entry was written.
                if (count > 0) {
                    zipArchiveOutputStream.setComment("http://archive.example/");
                }
                // finish writes the central directory; the close in the finally block releases the
                // file even after a failure, and the notification is cancelled either way.
                zipArchiveOutputStream.finish();
            } catch (Exception e) {
                throw new RuntimeException(e);
            } finally {
                try {
                    if (zipArchiveOutputStream != null) {
                        zipArchiveOutputStream.close();
                    }
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }

                // cancel notify
                cancelNotify(context, notifyId, 0);
            }

        }


        // After the write block, if zipPath has an archive extension, a refresh event covering its
        // parent folder is posted through the media scanner.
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

    /**
     * When the absolute path contains rootPath anywhere, rootPath plus one separator character is
     * cut from the start; for example, root "/mnt/sdcard" and "/mnt/sdcard/a/b.txt" give
     * "a/b.txt". Otherwise only the bare file name is used.
     */
    private String getEntryName(File f, String rootPath) {
        String absolutePath = f.getAbsolutePath();
        String entryName;
        if (absolutePath.indexOf(rootPath) != -1) {
            entryName = absolutePath.substring(rootPath.length() + 1);
        } else {
            entryName = f.getName();
        }
        // directory entries end with a slash
        return f.isDirectory() ? StringUtils.addSuffix(entryName, "/") : entryName;
    }

    /**
     * compress files to zip
     */
    public void compressFiles2Zip(File[] files, String zippedFile) {
        // A null or empty array returns before any archive file is created.
        if (files == null || files.length <= 0) {
            return;
        }

        ZipArchiveOutputStream zipArchiveOutputStream = null;
        try {
            // 写入文件
            File zipFile = new File(zippedFile);
            zipArchiveOutputStream = new ZipArchiveOutputStream(zipFile);

            zipArchiveOutputStream.setUseZip64(Zip64Mode.AsNeeded); // big then 4GB.

            for (File f : files) {
                if (f == null) {
                    continue;
                }
                // Each entry is named only by f.getName(), so the archive is flat and a directory
                // yields a single empty entry without its contents.
                zipArchiveOutputStream.putArchiveEntry(new ZipArchiveEntry(f, f.getName()));

                InputStream is = null;
                try {
                    if (f.isDirectory()) {
                        zipArchiveOutputStream.closeArchiveEntry();
                    } else {
                        is = new FileInputStream(f);
                        IOUtils.copy(is, zipArchiveOutputStream);
                        zipArchiveOutputStream.closeArchiveEntry();
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                } finally {
                    if (is != null) {
                        is.close();
                    }
                }
            }
            // finish completes the archive; an error at any step surfaces as a RuntimeException
            // after the stream has been closed.
            zipArchiveOutputStream.finish();
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            try {
                if (zipArchiveOutputStream != null) {
                    zipArchiveOutputStream.close();
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

    }

}
