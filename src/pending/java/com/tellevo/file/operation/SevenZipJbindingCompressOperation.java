/*
 * Packs a list of files and folders into a 7z archive at a requested path and shows its progress
 * in a notification. The list is read from a cache under a UUID from the request. Folders are
 * expanded into their contents, and loose files bring in their parent folder unless that parent is
 * the root path. Everything goes into one ordered list with no duplicates. 7-Zip-JBinding then
 * asks the callback for each item by its index in that list, and items under the root path are
 * stored with relative names. After a successful run the archive's folder is passed to a recursive
 * media scan, and the notification is removed after a delay.
 */
package com.tellevo.file.operation;

import android.content.Context;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.util.Log;

import cn.talbetor.model.FilesList;

import com.tellevo.file.R;
import com.tellevo.file.vFISHv;
import com.foxykeep.datadroid.requestmanager.Request;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.sf.sevenzipjbinding.IOutCreateArchive7z;
import net.sf.sevenzipjbinding.IOutCreateCallback;
import net.sf.sevenzipjbinding.IOutItem7z;
import net.sf.sevenzipjbinding.ISequentialInStream;
import net.sf.sevenzipjbinding.SevenZip;
import net.sf.sevenzipjbinding.SevenZipException;
import net.sf.sevenzipjbinding.impl.InputStreamSequentialInStream;
import net.sf.sevenzipjbinding.impl.OutItemFactory;
import net.sf.sevenzipjbinding.impl.RandomAccessFileOutStream;

import cache.FilesListCache;

import event.RefreshEvent;

import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;
import exception.RequestException;

import files.FileExtensionReader;

import bus.MediaScanner;

import util.FileCollector;

public class SevenZipJbindingCompressOperation extends NotifyOperation {

    private static final String TAG = "7ZipJCompressOpt";

    public static final String PARAM_FILE_PATH_LIST = "filePathList";
    public static final String PARAM_ZIP_PATH = "path";
    public static final String PARAM_ZIP_LEVEL = "compressionLevel";
    public static final String PARAM_ZIP_PASSWORD = "password";
    public static final String PARAM_ZIP_TYPE = "type";
    public static final String PARAM_ZIP_ROOT_PATH = "root_path";

    /**
     * Ordered list of every path to archive, with duplicates kept out by the contains checks. An
     * item's position here is the index that the library hands to getItemInformation and
     * getStream, so the list must not change while createArchive runs.
     */
    private ArrayList<String> fromDirFirst = new ArrayList<>();
    /**
     * Stays -1 until the library calls setTotal; setCompleted reports 0 percent while this is 1 or
     * less.
     */
    private long total7z = -1;
    private int nid;
    private String rootPath = null;

    @Override
    public Bundle execute(final Context context, Request request)
            throws RequestException, DataException, CustomRequestException {
        Bundle bundle = new Bundle();
        // Notification id for this run, used both for progress updates and for the final cancel.
        nid = new Random(System.currentTimeMillis()).nextInt();
        rootPath = request.getString(PARAM_ZIP_ROOT_PATH);
        if(rootPath == null){
            rootPath = "";
        }
        // A trailing slash is added so that stripping the prefix in getItemInformation leaves no
        // leading slash: root "/sdcard/a" becomes "/sdcard/a/", and "/sdcard/a/b.txt" is stored as
        // "b.txt".
        if(rootPath.length() > 0 && !rootPath.endsWith("/")){
            rootPath = rootPath + "/";
        }
        ParcelUuid filePathList = (ParcelUuid) request.getParcelable(PARAM_FILE_PATH_LIST);
        FilesListCache cache = FilesListCache.getInstance();
        FilesList files = null;
        if (filePathList != null) {
            // If the parameter is missing or the cache has nothing under the UUID, files stays
            // null and the list stays empty, so the method returns early.
            files = (FilesList) cache.get(filePathList.getUuid());
        }
        String zipPath = request.getString(PARAM_ZIP_PATH);
        String password = request.getString(PARAM_ZIP_PASSWORD);
        int zipLevel = request.getInt(PARAM_ZIP_LEVEL);
        String type = request.getString(PARAM_ZIP_TYPE);
        boolean isTypeValid = TextUtils.isEmpty(type);
        if (files != null && files.files != null) {
            for (String path : (List<String>) files.files) {
                // The folder is added before its collected contents, so a directory entry comes
                // ahead of the entries inside it.
                if (FileExtensionReader.isFolderPath(path)) {
                	if(!fromDirFirst.contains(path)){
                		fromDirFirst.add(path);
                	}
                	List<File> subList = FileCollector.collect(Arrays.asList(path), false);
                	for(File f : subList){
                		if(f != null && f.exists()){
                			String subPath = f.getAbsolutePath();
                			if(!fromDirFirst.contains(subPath)){
                				fromDirFirst.add(subPath);
                			}
                		}
                	}
                } else if(FileExtensionReader.isFilePath(path)){
					File f = new File(path);
					if(f.isFile()){
						String parent = f.getParent();
						// getParent returns no trailing slash while rootPath has one, so it is the
						// parent + "/" form that matches. For root "/sdcard/a/" and file
						// "/sdcard/a/x.txt" the parent "/sdcard/a" matches and is not added.
						boolean isSymbolRoot = !TextUtils.isEmpty(rootPath) && (rootPath.equals(parent) || rootPath.equals(parent + "/"));
						if(!isSymbolRoot){
							// the root folder itself is not added as an entry
							if(parent != null && !fromDirFirst.contains(parent)){
								fromDirFirst.add(parent);
							}
						}
						if(!fromDirFirst.contains(path)){
							fromDirFirst.add(path);
						}
					}
				}
            }
        }
        // An empty list returns an empty bundle before any notification is shown.
        if(fromDirFirst == null || fromDirFirst.isEmpty()){
            Log.e(TAG, "no input");
            return bundle;
        }
        
        showNotify(context, nid, zipPath, 0, R.drawable.ic_notification_archive, null);
        
        if (password != null) {
            Log.e(TAG, "password is not empty");
        }
        SevenZip.Version v = SevenZip.getSevenZipVersion();
        Log.i(TAG, "7-zip version: " + v.major + "." + v.minor + "." + v.build + " (" + v.version + "), " + v.date + v.copyright);
        Log.i(TAG, "7-Zip-JBinding version: " + SevenZip.getSevenZipJBindingVersion());
        Log.i(TAG, "Native library initialized: " + SevenZip.isInitializedSuccessfully());
        vFISHv.getInstance().free();
        
        boolean compressOk = true;
        IOutCreateArchive7z archive = null;
        RandomAccessFile randomAccessFile = null;
        try {
            archive = SevenZip.openOutArchive7z();
            archive.setLevel(5);
            randomAccessFile = new RandomAccessFile(zipPath, "rw");
            final Context fcontext = context;
            // The item count is the list size, so the library asks for indices 0 to size-1 of
            // fromDirFirst.
            archive.createArchive(new RandomAccessFileOutStream(randomAccessFile), fromDirFirst.size(), new IOutCreateCallback<IOutItem7z>() {

                @Override
                public ISequentialInStream getStream(int i) throws SevenZipException {
                    String path = fromDirFirst.get(i);
                    File file = new File(path);
                    // Directory entries carry no data, so they get no stream.
                    if (file.isDirectory()) {//isDirectory

                    } else {
                        try {
                            // If the file cannot be opened, the error is printed and null is
                            // returned in place of a stream.
                            return new InputStreamSequentialInStream(new FileInputStream(file));
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                    return null;
                }

                @Override
                public void setOperationResult(boolean operationResultOk) throws SevenZipException {
                    Log.e(TAG, "operationResultOk:" + operationResultOk);
                }

                @Override
                public void setTotal(long total) throws SevenZipException {
                    total7z = total;
                    Log.e(TAG, "total:" + total);
                }

                @Override
                public void setCompleted(long complete) throws SevenZipException {
                    // Float division gives the percent: total 200 and complete 50 give 25. The
                    // same notification id is reused, so the existing notification is updated in
                    // place.
                    final int percent = (int) (total7z > 1 ? 100.0f * complete / total7z : 0);
                    showNotify(fcontext, nid, zipPath, percent, R.drawable.ic_notification_archive, null);
                }

                @Override
                public IOutItem7z getItemInformation(int index, OutItemFactory<IOutItem7z> outItemFactory) {
                    IOutItem7z item = outItemFactory.createOutItem();
                    String path = fromDirFirst.get(index);
                    File file = new File(path);
                    if (file.isDirectory()) {//isDirectory
                        item.setPropertyIsDir(true);
                    } else {
                        item.setDataSize(file.length());
                    }
                    String localPath = file.getAbsolutePath();
                    // Paths outside the root, or every path when no root is given, are stored as
                    // absolute paths.
                    if(TextUtils.isEmpty(rootPath) || !localPath.startsWith(rootPath)){
                    	item.setPropertyPath(localPath);
                    }else{
                    	item.setPropertyPath(localPath.substring(rootPath.length()));//使用相对路径存储
                    }
                    return item;
                }
            });
        } catch (SevenZipException e) {
            compressOk = false;
            e.printStackTrace();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            compressOk = false;

        } finally {
            // The archive is closed before the file it writes to, and a failure in either close
            // also marks the run as failed.
            if (archive != null) {
                try {
                    archive.close();
                } catch (IOException e) {
                    Log.e(TAG, "Error closing archive: " + e);
                    compressOk = false;
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    Log.e(TAG, "Error closing file: " + e);
                    compressOk = false;
                }
            }
            FileExtensionReader.clearCurrent(null);
        }
        
        if (compressOk) {
            // The scan is recursive and starts at the archive's parent folder, so the new file is
            // picked up there.
            if (!TextUtils.isEmpty(zipPath) && FileExtensionReader.isFilePath(zipPath)) {
                File file = new File(zipPath);
                RefreshEvent event = new RefreshEvent();
                event.recursive = Boolean.TRUE;
                event.folder = file.getParent();
                MediaScanner.getInstance().scan(event);
            }
        }

        // The notification is removed 3000 ms later, whether or not compression succeeded.
        cancelNotify(context, nid, 3000);
        fromDirFirst.clear();
        fromDirFirst = null;
        return bundle;
    }
}
