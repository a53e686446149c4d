/*
 * Lists one directory level of a RAR archive into the greenDAO file-item table and records the
 * visit in the view history. execute reads the archive path, inner path, password and session id
 * from the request, then walks the archive headers. It keeps the direct children of the inner path
 * as FileItem rows and adds folder rows for first-level folders that only show up as prefixes of
 * deeper entries. The table's old rows are deleted and the new ones are inserted in one
 * transaction, or the table is just emptied when nothing was collected. The returned Bundle
 * carries the absolute archive path and the inner path, which is rewritten to the parent folder
 * when the request named a file.
 */
package com.tellevo.file.operation;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.greendao.ViewHistoryDao;

import com.tellevo.file.R;
import com.foxykeep.datadroid.exception.ConnectionException;
import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;
import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import files.FileExtensionReader;

import com.tellevo.file.file.FileType;

import database.DatabaseOpener;

import util.FileTypeResolver;
import cn.talbetor.common.DeviceUtils;

import cn.talbetor.greendao.DaoMaster;
import cn.talbetor.greendao.DaoSession;
import cn.talbetor.greendao.ViewHistory;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

import archive.RarArchive;

import archiveentry.RarEntry;

import archiveerror.RarException;

/**
 * Runs as a DataDroid RequestService operation; callers must put their arguments under the public
 * keys below.
 */
public class RarListAllFilesGreenDaoOperation implements RequestService.Operation {
    public static final String NAME_SESSION_UUID = "session_uuid";
    public static final String PARAM_INNER_PATH = "innerPath";
    public static final String PARAM_RAR_PASSWORD = "password";
    public static final String PARAM_RAR_PATH = "rarPath";
    private static final String TAG = "RarListAllFilesOpt";

    @Override
    public Bundle execute(Context context, Request request) throws ConnectionException, DataException, CustomRequestException {
        String rarPath = request.getString(PARAM_RAR_PATH);
        String filePath = request.getString(PARAM_INNER_PATH);
        String pwd = request.getString(PARAM_RAR_PASSWORD);
        String uuid = request.getString(NAME_SESSION_UUID);
        // A missing or empty session id gets a fresh random one, so every row written by this call
        // shares one session value.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
        }
        Bundle data = new Bundle();
        // Both DAOs below work on this one handle, which is closed after the results are written.
        SQLiteDatabase db = DatabaseOpener.open(context, "dolphin-greendao-db", null);
        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession daoSession = daoMaster.newSession();
        AbstractDao fileItemDao = daoSession.getFileItemDao();
        AbstractDao viewHistoryDao = daoSession.getViewHistoryDao();
        ArrayList<FileItem> items = new ArrayList<>();
        RarArchive archive = null;
        File rarFile = null;
        try {
            rarFile = new File(rarPath);
            // Normalising to the absolute path makes the returned path, each row's rarPath and the
            // history comparison all use the same form.
            rarPath = rarFile.getAbsolutePath();
            archive = new RarArchive(rarFile, pwd, false);
            // The password result is only logged; the headers are read whichever way it comes out.
            boolean isPass = archive.checkPassword().booleanValue();
            Log.e(TAG, "isPass:" + isPass);
            if (!isPass) {
                Log.e(TAG, rarPath + " is NOT pass!");
            }
            Log.e(TAG, "isEncry:" + archive.isEncrypted().booleanValue());
            List<RarEntry> vector = archive.getFileHeaders();
            // Holds folder rows keyed by their path with a trailing "/", so each folder is added
            // once; a key is removed when the archive has its own directory entry for that path.
            HashMap<String, FileItem> dirMap = new HashMap<>();
            // Used as an offset on file orders so every file sorts after every folder.
            int totalFiles = vector.size();
            if (!vector.isEmpty()) {
                int orderCount = 0;
                for (RarEntry header : vector) {
                    if (header == null) {
                        continue;
                    }
                    String fileNameFull = FileUtil.decodeFileName(header.getFileNameFull());
                    // Starts as the full name and is cut down to the last path part in the
                    // branches below.
                    String fileName = FileUtil.decodeFileName(header.getFileNameFull());
                    String fileNameW = FileUtil.decodeFileName(header.getFileNameW());
                    boolean isDirectory = header.isDirectory();
                    Log.e(TAG, "fileNameFull:" + fileNameFull);
                    Log.e(TAG, "fileName:" + fileName);
                    Log.e(TAG, "fileNameW:" + fileNameW);
                    if (filePath != null && filePath.length() > 0) {
                        // An exact match on a directory is the folder being listed, not a child of
                        // it, so it is skipped.
                        if (fileNameFull.equals(filePath)) {
                            if (isDirectory) {
                                continue;
                            }
                            // The inner path names a file: report its parent folder instead
                            if (filePath.contains("/")) {
                                // For example "docs/a.txt" becomes "docs/" and "a.txt" becomes "".
                                // The finally block still closes the archive on this early return,
                                // and the table is left untouched.
                                filePath = filePath.substring(0, filePath.lastIndexOf("/") + 1);
                            } else {
                                filePath = "";
                            }
                            data.putString(PARAM_INNER_PATH, filePath);
                            if (rarPath != null) {
                                data.putString("path", rarPath);
                            }
                            return data;
                        }
                        if (!fileNameFull.startsWith(filePath)) {
                            continue;
                        }
                        // Example: inner path "docs" and entry "docs/img/a.png" give "/img/a.png",
                        // which becomes "img/a.png" after the leading slash is dropped.
                        String name = fileNameFull.substring(filePath.length(), fileNameFull.length());
                        if (name.startsWith("/")) {
                            name = name.length() > 1 ? name.substring(1, name.length()) : "";
                        }
                        // Entry lies deeper inside the inner path: remember its first-level folder
                        if (name.contains("/")) {
                            String dirName = name.substring(0, name.indexOf("/"));
                            // The key is "docs/img/" whether or not the inner path already ends
                            // with "/".
                            String key = filePath + dirName + "/";
                            if (!filePath.endsWith("/")) {
                                key = filePath + "/" + dirName + "/";
                            }
                            if (!dirMap.containsKey(key)) {
                                FileItem item = new FileItem();
                                item.setName(dirName);
                                item.setPath(key);
                                item.setType(0);
                                item.setSubType(0);
                                item.setFolder(Boolean.valueOf(true));
                                item.setLevel(1);
                                item.setIconUri("drawable://2131230953");
                                item.setSize(0L);
                                item.setSelected(Boolean.valueOf(false));
                                item.setPackedSize(0L);
                                item.setUnpackedSize(0L);
                                item.setLastModified(System.currentTimeMillis());
                                item.setSessionUuid(uuid);
                                item.setOrder((long) orderCount);
                                item.setVisible(Boolean.valueOf(true));
                                item.setRarPath(rarPath);
                                item.setRelativePath(key);
                                dirMap.put(key, item);
                                orderCount++;
                            }
                        }
                        // Recomputes the relative name and strips one leading and one trailing
                        // slash. A name that still contains "/" is deeper than one level and is
                        // skipped, after its folder was recorded above; for example "docs/img/"
                        // becomes "img" and is kept, while "img/a.png" is dropped.
                        fileName = fileNameFull.substring(filePath.length(), fileNameFull.length());
                        if (fileName.startsWith("/")) {
                            fileName = fileName.substring(1, fileName.length());
                        }
                        if (fileName.endsWith("/")) {
                            fileName = fileName.substring(0, fileName.length() - 1);
                        }
                        if (fileName.contains("/")) {
                            continue;
                        }
                    } else {
                        // Listing the archive root: remember the top-level folder of nested entries
                        if (fileNameFull.contains("/")) {
                            // Example: "a/b/c.txt" records the folder key "a/".
                            String dirName = fileNameFull.substring(0, fileNameFull.indexOf("/"));
                            String key = dirName + "/";
                            if (!dirMap.containsKey(key)) {
                                FileItem item2 = new FileItem();
                                item2.setName(dirName);
                                item2.setPath(key);
                                item2.setType(0);
                                item2.setSubType(0);
                                item2.setFolder(Boolean.valueOf(true));
                                item2.setLevel(1);
                                item2.setIconUri("drawable://2131230953");
                                item2.setSize(0L);
                                item2.setSelected(Boolean.valueOf(false));
                                item2.setPackedSize(0L);
                                item2.setUnpackedSize(0L);
                                item2.setLastModified(System.currentTimeMillis());
                                item2.setSessionUuid(uuid);
                                item2.setOrder((long) orderCount);
                                item2.setVisible(Boolean.valueOf(true));
                                item2.setRarPath(rarPath);
                                item2.setRelativePath(key);
                                dirMap.put(key, item2);
                                orderCount++;
                            }
                        }
                        // A result above 1 for a directory, or above 0 for a file, skips the entry
                        // here; entries that pass are checked again below.
                        int count1 = DeviceUtils.indexOf(fileNameFull, "/");
                        if (count1 > (isDirectory ? 1 : 0)) {
                            continue;
                        }
                        if (isDirectory && fileNameFull.endsWith("/")) {
                            // A directory entry "a/" gives the name "a".
                            fileName = fileNameFull.substring(0, fileNameFull.length() - 1);
                        }
                        // This trimmed copy is only used for the depth test; fileName itself keeps
                        // its value.
                        String name = fileName.startsWith("/") ? fileName.substring(1, fileName.length()) : fileName;
                        if (name.endsWith("/")) {
                            name = name.substring(0, name.length() - 1);
                        }
                        if (name.contains("/")) {
                            continue;
                        }
                    }
                    long unpackedSize = header.getUnpackedSize();
                    long size = header.getSize();
                    // Fallback icon, kept when the extension resolves to no FileType.
                    int iconId = R.drawable.otherfile;
                    FileType fileType;
                    int typeIcon;
                    if (!isDirectory) {
                        fileType = FileTypeResolver.getFileType(FileExtensionReader.getExtension(fileName));
                        if (fileType != null) {
                            iconId = fileType.getIconRes();
                        }
                        // Files in the image category get the jpg icon, whatever their resolved
                        // type is.
                        typeIcon = "image".equals(FileUtil.getFileCategory(fileName, false))
                                ? R.drawable.icon_jpg : iconId;
                    } else {
                        typeIcon = R.drawable.folder;
                        fileType = null;
                    }
                    FileItem item = new FileItem();
                    item.setName(fileName);
                    item.setPath(fileNameFull);
                    // Folders and unresolved files get type 0; otherwise both type and subtype
                    // hold the enum ordinal.
                    int typeId = fileType == null ? 0 : fileType.ordinal();
                    String iconUri = "drawable://" + typeIcon;
                    item.setType(typeId);
                    item.setSubType(typeId);
                    item.setFolder(isDirectory);
                    item.setLevel(1);
                    item.setIconUri(iconUri);
                    item.setSize(size);
                    item.setSelected(Boolean.valueOf(false));
                    item.setPackedSize(0L);
                    item.setUnpackedSize(unpackedSize);
                    // Files are ordered after all folders
                    long order = orderCount;
                    if (!isDirectory) {
                        order += (long) totalFiles;
                    }
                    // Counts every kept entry, so orders stay distinct across real entries and map
                    // folders alike.
                    orderCount++;
                    item.setOrder(order);
                    item.setVisible(Boolean.valueOf(true));
                    item.setRarPath(rarPath);
                    item.setRelativePath(fileNameFull);
                    item.setLastModified(System.currentTimeMillis());
                    item.setSessionUuid(uuid);
                    items.add(item);
                    // A real directory entry replaces any map folder already recorded for the same
                    // path.
                    if (isDirectory) {
                        if (!fileNameFull.endsWith("/")) {
                            fileNameFull = fileNameFull + "/";
                        }
                        dirMap.remove(fileNameFull);
                    }
                }
            }
            // Drop collected folders that already have their own entry
            for (FileItem item22 : items) {
                if (item22.isFolder()) {
                    String folderPath = item22.getPath();
                    if (!folderPath.endsWith("/")) {
                        folderPath = folderPath + "/";
                    }
                    dirMap.remove(folderPath);
                }
            }
            // Folder rows from the map are appended last; HashMap iteration order is unspecified,
            // so display order depends on the order field.
            items.addAll(dirMap.values());
            dirMap.clear();
        } catch (RarException e2) {
            e2.printStackTrace();
        } catch (FileNotFoundException e4) {
            e4.printStackTrace();
        } catch (IOException e5) {
            e5.printStackTrace();
        } catch (Exception e6) {
            e6.printStackTrace();
        } finally {
            // finally also runs for the early return inside the loop.
            if (archive != null) {
                try {
                    archive.close();
                } catch (Exception e7) {
                    e7.printStackTrace();
                }
            }
        }
        if (items.size() > 0) {
            // The table holds only the latest listing; rows from earlier sessions are deleted, not
            // kept alongside.
            fileItemDao.deleteAll();
            fileItemDao.insertInTx(items);
            items.clear();
            if (rarFile != null) {
                // Fetches the newest history row, the one with the highest id.
                QueryBuilder<ViewHistory> qb = viewHistoryDao.queryBuilder();
                qb.orderDesc(ViewHistoryDao.Properties.Id);
                qb.limit(1);
                List<ViewHistory> lsv = qb.list();
                String historyUUID;
                String historyPath;
                if (lsv != null && lsv.size() > 0) {
                    ViewHistory vh = (ViewHistory) lsv.get(0);
                    historyUUID = vh.getRarPath();
                    historyPath = vh.getInnerPath();
                } else {
                    historyPath = null;
                    historyUUID = null;
                }
                // Record the archive in the history unless it is already the latest entry
                if (historyUUID == null || !historyUUID.equals(rarPath) || (historyPath != null && !historyPath.equals(filePath))) {
                    ViewHistory viewHistory = new ViewHistory();
                    viewHistory.setRarPath(rarPath);
                    viewHistory.setFileName(rarFile.getName());
                    viewHistory.setInnerPath(filePath);
                    viewHistory.setTime(System.currentTimeMillis());
                    viewHistory.setIsRar(Boolean.valueOf(true));
                    viewHistoryDao.insert(viewHistory);
                }
            }
        } else {
            // An empty or failed listing still clears the table, so no earlier rows remain.
            fileItemDao.deleteAll();
        }
        db.close();
        // rarPath is null only when the request carried no archive path.
        if (rarPath != null) {
            data.putString("path", rarPath);
        }
        // Here filePath is returned as the request gave it; only the early return above rewrites
        // it.
        if (filePath != null) {
            data.putString(PARAM_INNER_PATH, filePath);
        }
        return data;
    }
}
