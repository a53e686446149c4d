/*
 * Lists the entries at one level of an archive, either the root when innerPath is empty or the
 * direct children of innerPath, and stores them as FileItem rows tagged with a session UUID. It
 * then records the archive in view history. ZipUtils supplies the entry list. Folders that appear
 * only as segments inside entry names are synthesized into fakeFolderMap, and any real directory
 * entry for the same path removes its synthetic copy. If innerPath names a single file, the method
 * returns that file's parent inner path instead of listing.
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
import com.tellevo.file.file.ZipUtils;
import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import files.FileExtensionReader;

import com.tellevo.file.file.FileType;

import database.DatabaseOpener;

import cn.talbetor.common.DeviceUtils;
import util.FileTypeResolver;

import cn.talbetor.greendao.DaoMaster;
import cn.talbetor.greendao.DaoSession;
import cn.talbetor.greendao.ViewHistory;

import u3c7.u791_2;

import u447.u780_2;
import u447.u781_2;
import u447.u782_2;

import u750.u783_2;

/**
 * Lists one level of an archive into the FileItem table and records the view history.
 */
public class SevenZListAllFilesGreenDaoOperation2 implements RequestService.Operation {

    private static final String TAG = "7ZListOperation2";
    public static final String PARAM_7Z_PATH = "7zPath";
    public static final String PARAM_7Z_PASSWORD = "password";
    public static final String PARAM_CHARSET = "charset";
    public static final String PARAM_INNER_PATH = "innerPath";
    public static final String NAME_HAS_PASSWORD = "hasPassword";
    public static final String NAME_SESSION_UUID = "session_uuid";

    @Override
    public Bundle execute(Context context, Request request) throws u780_2, u782_2, u781_2 {

        String path = request.getString(PARAM_7Z_PATH);
        String innerPath = request.getString(PARAM_INNER_PATH);
        String password = request.getString(PARAM_7Z_PASSWORD);
        String charset = request.getString(PARAM_CHARSET);
        String session_uuid = request.getString(NAME_SESSION_UUID);
        // Each row written below carries this id, so the rows from one listing share it; a fresh
        // id is made when the caller supplies none.
        if(TextUtils.isEmpty(session_uuid)){
            session_uuid = UUID.randomUUID().toString();
        }
        Bundle resultData = new Bundle();

        SQLiteDatabase db = DatabaseOpener.open(context, "dolphin-greendao-db", null);
        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession session = daoMaster.newSession();
        u791_2 dao = session.getFileItemDao();
        u791_2 viewDao = session.getViewHistoryDao();
        ArrayList<FileItem> fileItemList = new ArrayList<FileItem>();
        File file = null;
        if(path != null){
            file = new File(path);
        }
        if(file != null && file.exists()){
            path = file.getAbsolutePath();
            ZipUtils zipUtils = new ZipUtils(path);
            if(!TextUtils.isEmpty(password)){
                zipUtils.setPassword(password);
            }
            // ret is passed back as ErrCode whether or not listing succeeded, and hasPassword is
            // read after list() so it reflects what list() found.
            int ret = zipUtils.list();
            boolean hasPassword = zipUtils.hasPassword();
            resultData.putBoolean("hasPassword", hasPassword);
            resultData.putInt("ErrCode", ret);

            List<ZipUtils.FileEntry> entries = zipUtils.list;
            if (entries != null && entries.size() > 0) {
                // Keys are folder paths ending in "/", so each synthetic folder is created at most
                // once per listing.
                HashMap<String, FileItem> fakeFolderMap = new HashMap<String, FileItem>();
                int entriesCount = entries.size();
                for (int i = 0; i < entriesCount; i++) {
                    ZipUtils.FileEntry entry = entries.get(i);
                    boolean directory = entry.isDirectory();
                    // inc is the number of slashes a root-level entry may have: a directory such
                    // as "docs/" has one, a file such as "a.txt" has none.
                    int inc = directory ? 1 : 0;
                    String entryLocation = entry.getName();
                    if (innerPath != null && innerPath.length() > 0) {
                        //check if single file
                        if (!directory && entryLocation.equals(innerPath)) { //find single file
                            String single_file_inner_path = "";
                            if(innerPath.contains("/")){
                                single_file_inner_path = innerPath.substring(0, innerPath.lastIndexOf("/") + 1);
                            }
                            if(null != path){
                                resultData.putString("path", path);
                            }
                            resultData.putString("innerPath", single_file_inner_path);
                            return resultData;
                        }

                        // The entry must be strictly longer than innerPath, so the entry for the
                        // folder itself is skipped.
                        if (entryLocation.length() > innerPath.length() && entryLocation.startsWith(innerPath)) {
                            if(innerPath.endsWith("/") || (entryLocation.startsWith(innerPath + "/")
                                    && !FileUtil.normalizePath(entryLocation.substring(innerPath.length(), entryLocation.length())).contains("/"))){
                                // The remainder after innerPath has any leading slash removed,
                                // e.g. innerPath "docs/" and entry "docs/sub/x.txt" give
                                // "sub/x.txt".
                                String rel_name = entryLocation.substring(innerPath.length(), entryLocation.length());
                                if (rel_name.startsWith("/")) {
                                    if (rel_name.length() > 1) {
                                        rel_name = rel_name.substring(1, rel_name.length());
                                    } else {
                                        rel_name = "";
                                    }
                                }
                                // A slash left in the remainder means the entry lies deeper than
                                // this level, so its first segment becomes a synthetic subfolder,
                                // e.g. "sub/x.txt" under "docs/" gives folder "docs/sub/" named
                                // "sub". A slash is inserted when innerPath lacks one.
                                if (rel_name.contains("/")) { //fake folder in zip
                                    rel_name = rel_name.substring(0, rel_name.indexOf("/"));
                                    String fake_path = innerPath + rel_name + "/";
                                    if (!innerPath.endsWith("/")) {
                                        fake_path = innerPath + "/" + rel_name + "/";
                                    }
                                    if (!fakeFolderMap.containsKey(fake_path)) {
                                        FileItem fakeItem = new FileItem();
                                        fakeItem.setName(rel_name);
                                        fakeItem.setPath(fake_path);
                                        fakeItem.setType(0);
                                        fakeItem.setTypeId(0);
                                        fakeItem.setFolder(true);
                                        fakeItem.setCount(1);
                                        fakeItem.setIcon("drawable://2131230953");
                                        fakeItem.setCompressedSize(0L);
                                        fakeItem.setSelected(false);
                                        fakeItem.setOffset(0L);
                                        fakeItem.setSize(0L);
                                        fakeItem.setTimestamp(System.currentTimeMillis());
                                        fakeItem.setSessionUuid(session_uuid);
                                        // The position is the index of the first entry that
                                        // revealed the folder, which is always below entriesCount.
                                        fakeItem.setPosition((long) i);
                                        fakeItem.setEnable(true);
                                        fakeItem.setArchivePath(path);
                                        fakeItem.setInnerPath(fake_path);
                                        fakeFolderMap.put(fake_path, fakeItem);
                                    }
                                }

                                // The folder has already been recorded, so only entries whose
                                // normalized relative path has no slash are kept as items at this
                                // level.
                                entryLocation = entryLocation.substring(innerPath.length(), entryLocation.length());
                                entryLocation = FileUtil.normalizePath(entryLocation);
                                if (!entryLocation.contains("/")) { //only keep first level file
                                } else {
                                    continue;
                                }
                            } else {
                                continue;
                            }
                        }else{
                            continue;
                        }
                    } else {
                        // At the root, the first segment of any nested entry becomes a synthetic
                        // root folder, e.g. "docs/sub/x.txt" gives "docs/".
                        if (entryLocation.contains("/")) {
                            String folderName = entryLocation.substring(0, entryLocation.indexOf("/"));
                            String fake_path = folderName + "/";
                            if (!fakeFolderMap.containsKey(fake_path)) {
                                FileItem fakeItem = new FileItem();
                                fakeItem.setName(folderName);
                                fakeItem.setPath(fake_path);
                                fakeItem.setType(0);
                                fakeItem.setTypeId(0);
                                fakeItem.setFolder(true);
                                fakeItem.setCount(1);
                                fakeItem.setIcon("drawable://2131230953");
                                fakeItem.setCompressedSize(0L);
                                fakeItem.setSelected(false);
                                fakeItem.setOffset(0L);
                                fakeItem.setSize(0L);
                                fakeItem.setTimestamp(System.currentTimeMillis());
                                fakeItem.setSessionUuid(session_uuid);
                                fakeItem.setPosition((long) i);
                                fakeItem.setEnable(true);
                                fakeItem.setArchivePath(path);
                                fakeItem.setInnerPath(fake_path);
                                fakeFolderMap.put(fake_path, fakeItem);
                            }
                        }

                        // A root file may have no slash and a directory may have one trailing
                        // slash: "docs/" has count 1, passes, and becomes "docs"; "docs/sub/" has
                        // count 2 and is skipped.
                        int count = DeviceUtils.countChar(entryLocation, "/");
                        if (count <= inc) {
                            if (directory && entryLocation.endsWith("/")) {
                                entryLocation = entryLocation.substring(0, entryLocation.length() - 1);
                            }
                            // This catches a directory entry such as "docs/x" with no trailing
                            // slash, which passes the count check but still names a deeper level.
                            if (!FileUtil.normalizePath(entryLocation).contains("/")) { //only keep first level file
                            } else {
                                continue;
                            }
                        } else {
                            continue;
                        }
                    }

                    final long size = entry.getSize();
                    final long compressed_size = entry.getCompressedSize();

                    final FileType fileType;
                    // Icon order: otherfile by default, then the resolved type's icon, then
                    // icon_jpg for the image category; folders always get the folder icon.
                    int resId = R.drawable.otherfile;
                    if (directory == false) {
                        String ext = FileExtensionReader.getExtension(entryLocation);
                        fileType = FileTypeResolver.resolve(ext);
                        if (fileType != null) {
                            resId = fileType.iconRes;
                        }
                        if ("image".equals((FileUtil.getFileCategory(entryLocation, false)))) {
                            resId = R.drawable.icon_jpg;
                        }
                    } else {
                        fileType = null;
                        resId = R.drawable.folder;
                    }

                    FileItem item = new FileItem();
                    // The name is relative to the current level, while path and innerPath keep the
                    // full entry name used to find the entry later.
                    item.setName(entryLocation);
                    item.setPath(entry.getName());
                    int type = 0;
                    // The type is the FileType ordinal, or 0 when no type resolves or the entry is
                    // a folder, which matches the type given to synthetic folders.
                    if(null != fileType) type = fileType.ordinal();
                    String icon = "drawable://" + resId;
                    item.setType(type);
                    item.setTypeId(type);
                    item.setFolder(directory);
                    item.setCount(1);
                    item.setIcon(icon);
                    item.setCompressedSize(compressed_size);
                    item.setSelected(false);
                    item.setOffset(0L);
                    item.setSize(size);
                    item.setTimestamp(System.currentTimeMillis());
                    item.setSessionUuid(session_uuid);
                    // Files are offset by entriesCount so that ordering by position puts every
                    // folder before every file; with 10 entries, a folder at index 7 gets 7 and a
                    // file at index 2 gets 12.
                    item.setPosition(directory ? (long) i : (long) i + entriesCount);
                    item.setEnable(true);
                    item.setArchivePath(path);
                    item.setInnerPath(entry.getName());
                    fileItemList.add(item);
                    // A real directory replaces the synthetic folder for the same path; the key is
                    // normalized to end in "/" to match the map.
                    if (directory) {
                        String n = entry.getName();
                        if (!n.endsWith("/")) {
                            n = n + "/";
                        }
                        fakeFolderMap.remove(n);
                    }
                }
                // A second pass is needed because a later entry can re-add a synthetic folder
                // after its real directory was handled: at the root, "docs/" at index 0 is removed
                // from the map, then "docs/a.txt" at index 1 adds "docs/" again.
                for (FileItem item : fileItemList) {
                    FileItem extractedFileItem = item;
                    if (extractedFileItem.isFolder()) {
                        String n = extractedFileItem.getPath();
                        if (!n.endsWith("/")) {
                            n = n + "/";
                        }
                        fakeFolderMap.remove(n);
                    }
                }
                // Synthetic folders that are left are appended after the real items, in HashMap
                // order, which is unspecified.
                fileItemList.addAll(fakeFolderMap.values());
                fakeFolderMap.clear();
            }
            Log.e(TAG, path + " list ret:" + ret + " has Password:" + zipUtils.hasPassword());
        }

        if (fileItemList.size() > 0) {
            dao.Ԯ();
            dao.ޕ(fileItemList);

            if(file != null){
                u783_2 builder = viewDao.ࡣ();
                builder.ޓ(ViewHistoryDao.Properties.Id);
                builder.މ(1);
                List list = builder.ފ();
                // Both stay null when the query returns no rows.
                String old_path = null, old_innerpath = null;
                if(list != null && list.size() > 0){
                    ViewHistory old_viewHistory = (ViewHistory) list.get(0);
                    old_path = old_viewHistory.getPath();
                    old_innerpath = old_viewHistory.getInnerPath();
                }
                // A new history row is written when there is no earlier row, when the archive path
                // differs, or when the earlier inner path is non-null and differs. For example, an
                // earlier (a.7z, null) followed by (a.7z, "docs/") writes no row.
                if(old_path == null || !old_path.equals(path) || (old_innerpath != null && !old_innerpath.equals(innerPath))){
                    ViewHistory viewHistory = new ViewHistory();
                    viewHistory.setPath(path);
                    viewHistory.setFileName(file.getName());
                    viewHistory.setInnerPath(innerPath);
                    viewHistory.setTime(System.currentTimeMillis());
                    viewHistory.setLatest(true);
                    viewDao.ޔ(viewHistory);
                }

                db.close();
            }
            //clear
            fileItemList.clear();
        }else{
            dao.Ԯ();
        }
        // The caller gets back the absolute archive path whenever the file exists, along with the
        // innerPath it sent.
        if(null != path){
            resultData.putString("path", path);
        }
        if(null != innerPath){
            resultData.putString("innerPath", innerPath);
        }
        return resultData;
    }

}
