/*
 * Builds a 7z archive at the requested path from a file list held in FilesListCache under a UUID
 * carried by the request. The paths are deduplicated and narrowed to ones that exist on disk. Each
 * file becomes a top-level entry named by its file name. After each entry, showNotify is called
 * with the percentage done under one random notification id. The archive is finished and then
 * closed, and cancelNotify runs with a 3000 ms delay once the notification has been shown, even
 * when writing throws. The returned Bundle is always empty.
 */
package com.tellevo.file.operation;

import android.content.Context;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.util.Log;

import cn.talbetor.model.FilesList;

import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile;

import cache.FilesListCache;

import u447.u780_2;
import u447.u781_2;
import u447.u782_2;

public class SevenZCreateApacheOperation extends NotifyOperation {

    private static final String TAG = "SevenZCreateApacheOperation";
    public static final String PARAM_FILE_PATH_LIST = "filePathList";
    public static final String PARAM_ZIP_PATH = "path";
    public static final String PARAM_ZIP_PASSWORD = "password";

    @Override
    public Bundle execute(Context context, Request request) throws u780_2,
            u782_2, u781_2 {
        Bundle resultData = new Bundle();
        // The request carries only a ParcelUuid key into FilesListCache, not the paths themselves;
        // a missing key or cache miss leaves filesList null and ends in the empty-input return.
        ParcelUuid parcelUuid = (ParcelUuid) request.getParcelable(PARAM_FILE_PATH_LIST);
        FilesListCache sensorsListCache = FilesListCache.getInstance();
        FilesList filesList = null;
        if (parcelUuid != null) {
            filesList = (FilesList) sensorsListCache.get(parcelUuid.getUuid());
        }
        String path = request.getString(PARAM_ZIP_PATH);
        String password = request.getString(PARAM_ZIP_PASSWORD);
        ArrayList<String> filePathList = new ArrayList<String>();
        if (filesList != null && filesList.fileNames != null) {
            for (String path2 : (ArrayList<String>) filesList.fileNames) {
                // Null entries and repeated paths are dropped, keeping first-seen order; the
                // contains check makes this quadratic in the list size.
                if (path2 != null && !filePathList.contains(path2)) {
                    filePathList.add(path2);
                }
            }
        }
        // This return happens before any notification is shown, so nothing needs cancelling here.
        if (filePathList.isEmpty()) {
            Log.e(TAG, "no input");
            return resultData;
        }

        Random random = new Random(System.currentTimeMillis());
        int notifyId = random.nextInt();
        showNotify(context, notifyId, path, 0, R.drawable.ic_notification_archive, null);

        ArrayList<File> arrayList = new ArrayList<File>(filePathList.size());
        for (String path2 : filePathList) {
            File file = new File(path2);
            if(file.exists()){
                arrayList.add(file);
            }
        }
        // By now the notification is showing, so it is cancelled before returning when none of the
        // paths exist.
        if(arrayList.isEmpty()){
            cancelNotify(context, notifyId, 3000L);
            return resultData;
        }
        int fileCount = arrayList.size();
        int finishedCount = 0;
        SevenZOutputFile sevenZFile = null;
        try{
            File output = new File(path);
            // A null password is passed on as a null char array.
            sevenZFile = new SevenZOutputFile(output, password == null ? null : password.toCharArray());
            for(File file : arrayList){
                // Entries use the bare file name, so inputs from different directories with the
                // same name give entries with equal names; a directory gets an entry but no data,
                // because only regular files are streamed below.
                SevenZArchiveEntry entry = sevenZFile.createArchiveEntry(file, file.getName());
                sevenZFile.putArchiveEntry(entry);
                FileInputStream fileInputStream = null;
                try{
                    if (file.isFile()) {
                        fileInputStream = new FileInputStream(file);
                        byte[] b = new byte[4096];
                        int count = 0;
                        while ((count = fileInputStream.read(b)) != -1) {
                            sevenZFile.write(b, 0, count);
                        }
                    }
                    // Runs for directories as well, so each entry opened by putArchiveEntry is
                    // closed before the next one starts.
                    sevenZFile.closeArchiveEntry();
                }catch(Exception ex){
                    throw new RuntimeException(ex);
                }finally{
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                }
                finishedCount++;
                // Computed in float before the int cast, so 1 of 3 files gives 33 and 3 of 3 gives
                // 100.
                int progress = (int)((100f * finishedCount) / fileCount);
                showNotify(context, notifyId, file.getAbsolutePath(), progress, R.drawable.ic_notification_archive, null);
            }
            // finish completes the archive before close runs in the finally block.
            sevenZFile.finish();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }finally {
            if(sevenZFile != null){
                try {
                    sevenZFile.close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
            cancelNotify(context, notifyId, 3000L);
        }
        return resultData;
    }
}
