/*
 * Lists one directory level inside a 7z archive for a DataDroid request and stores that listing in
 * the greenDAO FileItem table. execute reads the archive path, inner path and session id from the
 * request, then walks the archive entries with Apache Commons Compress. It keeps the entries that
 * sit directly under the inner path, and it builds folder items for directories that appear only
 * inside deeper file names. These items replace every FileItem row, and a ViewHistory row is added
 * when the archive or inner path differs from the newest row. If the inner path names a file, the
 * method instead returns that file's parent folder as the inner path and writes nothing to the
 * database.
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
import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;

import com.tellevo.file.file.FileType;

import database.DatabaseOpener;

import util.FileTypeResolver;

import cn.talbetor.greendao.DaoMaster;
import cn.talbetor.greendao.DaoSession;

import org.greenrobot.greendao.AbstractDao;

import com.foxykeep.datadroid.exception.ConnectionException;
import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;

import org.greenrobot.greendao.query.QueryBuilder;

import cn.talbetor.greendao.ViewHistory;

import files.FileExtensionReader;

/**
 * Holds no fields beyond constants, so each execute call works only on its own request.
 */
public class SevenZListAllFilesGreenDaoOperation implements RequestService.Operation {

    /**
     * Keys used to read the request parameters in execute.
     */
    public static final String PARAM_7Z_PATH = "7zPath";
    public static final String PARAM_INNER_PATH = "innerPath";

    public static final String PARAM_7Z_PASSWORD = "password";
    public static final String PARAM_CHARSET = "charset";
    public static final String NAME_SESSION_UUID = "session_uuid";


    private static final String TAG = "SevenZListAllFilesOpt";

    @Override
    public Bundle execute(Context context, Request request)
            throws ConnectionException, DataException, CustomRequestException {
        String _7zPath = request.getString(PARAM_7Z_PATH);

        String innerPath = request.getString(PARAM_INNER_PATH);

        String password = request.getString(PARAM_7Z_PASSWORD);

        String charset = request.getString(PARAM_CHARSET);

        String sessionUuid = request.getString(NAME_SESSION_UUID);
        // Without a session id a random UUID is used, so every item written by one call shares the
        // same session id.
        if (TextUtils.isEmpty(sessionUuid))
            sessionUuid = UUID.randomUUID().toString();

        Bundle fileItems = new Bundle();


        SQLiteDatabase db=null;
        DaoMaster daoMaster;
        DaoSession daoSession=null;
        AbstractDao daoFileItem = null;
        AbstractDao daoViewHistory = null;

        // The FileItem and ViewHistory DAOs are used only after the whole archive has been read.
        db = DatabaseOpener.openDatabase(context, "dolphin-greendao-db", null);
        daoMaster=new DaoMaster(db);
        daoSession=daoMaster.newSession();
        daoFileItem=daoSession.getFileItemDao();
        daoViewHistory=daoSession.getViewHistoryDao();


        // Collects an item for each entry that lies directly at the listed level.
        List<FileItem> array = new ArrayList<>();

        File _7z = null;
        if (_7zPath != null)
            _7z = new File(_7zPath);
        SevenZFile sevenZFile = null;
        try {
            sevenZFile =
                    new SevenZFile(_7z);


            SevenZArchiveEntry entry;
            // Incremented once per entry added to array; a built folder item takes the value
            // current when its first file was seen.
            int order = 0;


            // Folder items inferred from nested file names, keyed by folder path ending in a
            // slash, so each folder is built once even when many files share it.
            HashMap<String, FileItem> _7zEntry = new HashMap<>();

            entry = sevenZFile.getNextEntry();
            while (entry != null) {
                boolean isDir = entry.isDirectory();
                String name = entry.getName();
                Log.e(TAG, name);

                String displayName;
                if (innerPath != null && innerPath.length() > 0) {
                    // For example, an innerPath of "docs/a.txt" matching a file entry becomes
                    // "docs/", and "a.txt" becomes "".
                    if (!isDir && name.equals(innerPath)) {
                        // the inner path points at a file: list its parent folder instead
                        if (innerPath.contains("/"))
                            innerPath = innerPath.substring(0, innerPath.lastIndexOf("/") + 1);
                        else
                            innerPath = "";
                        if (_7zPath != null)
                            fileItems.putString("path", _7zPath);
                        fileItems.putString("innerPath", innerPath);
                        return fileItems;
                    }

                    // Skips entries outside innerPath and the entry equal to innerPath itself,
                    // since only strictly longer names can be children.
                    if (name.length() <= innerPath.length() || !name.startsWith(innerPath)) {
                        entry = sevenZFile.getNextEntry();
                        continue;
                    }

                    if (!isDir) {
                        // With innerPath "docs/" and name "docs/img/a.png", tempName is
                        // "img/a.png", giving folder "img" with path "docs/img/"; with innerPath
                        // "docs", the leading slash is stripped and the path is still "docs/img/".
                        String tempName =name.substring(innerPath.length(), name.length());
                        if(tempName.startsWith("/")){
                            if(tempName.length()>1){
                                tempName = tempName.substring(1, tempName.length());
                            }else {
                                tempName="";
                            }
                        }
                        if (tempName.contains("/")) {
                            String folderName = tempName.substring(0, tempName.indexOf("/"));
                            String addInnerPath = innerPath + folderName + "/";
                            if (!innerPath.endsWith("/")) {
                                addInnerPath = innerPath + "/" + folderName + "/";
                            }
                            if (!_7zEntry.containsKey(addInnerPath)) {
                                FileItem item = new FileItem();
                                item.setName(folderName);
                                item.setPath(addInnerPath);
                                int fileTypeOrdinal = 0;
                                item.setType(fileTypeOrdinal);
                                item.setSubType(fileTypeOrdinal);
                                item.setDirectory(true);
                                item.setSortOrder(1);
                                item.setIconUri("drawable://2131230953");
                                item.setSize(0);
                                item.setSelected(false);
                                item.setLastModified(0);
                                item.setTotalSize(0);
                                item.setTime(System.currentTimeMillis());
                                item.setSessionUuid(sessionUuid);
                                item.setOrder(order);
                                item.setSelectable(true);
                                item.setRootPath(_7zPath);
                                item.setUrl(addInnerPath);
                                _7zEntry.put(addInnerPath, item);
                            }
                        }
                    }

                    // displayName is the part of the name after innerPath, with one leading and
                    // one trailing slash removed; if a slash is still left, the entry is deeper
                    // than this level and is skipped. For example, "docs/img/" gives "img" and is
                    // kept, but "docs/img/a.png" gives "img/a.png" and is skipped.
                    displayName = name.substring(innerPath.length(), name.length());
                    if (displayName.startsWith("/"))
                        displayName = displayName.substring(1, displayName.length());
                    if (displayName.endsWith("/"))
                        displayName = displayName.substring(0, displayName.length() - 1);
                    if (displayName.contains("/")) {
                        entry = sevenZFile.getNextEntry();
                        continue;
                    }
                } else {
                    //show root path
                    if (!isDir && name.contains("/")) {
                        String _innerKey = name.substring(0, name.indexOf("/"));
                        String _nextInnerPath = _innerKey + "/";
                        if (!_7zEntry.containsKey(_nextInnerPath)) {
                            FileItem item = new FileItem();
                            item.setName(_innerKey);
                            item.setPath(_nextInnerPath);
                            int fileTypeOrdinal = 0;
                            item.setType(fileTypeOrdinal);
                            item.setSubType(fileTypeOrdinal);
                            item.setDirectory(true);
                            item.setSortOrder(1);
                            item.setIconUri("drawable://2131230953");
                            item.setSize(0);
                            item.setSelected(false);
                            item.setLastModified(0);
                            item.setTotalSize(0);
                            item.setTime(System.currentTimeMillis());
                            item.setSessionUuid(sessionUuid);
                            item.setOrder(order);
                            item.setSelectable(true);
                            item.setRootPath(_7zPath);
                            item.setUrl(_nextInnerPath);
                            _7zEntry.put(_nextInnerPath, item);
                        }
                    }

                    // Uses the same trimming as the inner-path branch, so only top-level names
                    // without a remaining slash reach the item code below.
                    if (name.startsWith("/"))
                        displayName = name.substring(1, name.length());
                    else
                        displayName = name;
                    if (displayName.endsWith("/"))
                        displayName = displayName.substring(0, displayName.length() - 1);
                    if (displayName.contains("/")) {
                        entry = sevenZFile.getNextEntry();
                        continue;
                    }
                }
                long compressed = entry.getSize();
                long size = entry.getSize();
                // Entries without a modification date get 0 as lastModified.
                Date date = entry.getLastModifiedDate();
                long lastModified = 0;
                if (date != null)
                    lastModified = date.getTime();
                // The default icon is used for unresolved types, folders get the folder icon, and
                // a resolved FileType supplies its own icon, unless the MIME main type is "image",
                // which overrides all of these for files.
                int iconRes = R.drawable.otherfile;
                FileType fileType = null;
                if (isDir) {
                    iconRes = R.drawable.folder;
                } else {
                    String extension = FileExtensionReader.getExtension(displayName);
                    fileType = FileTypeResolver.resolve(extension);
                    if (fileType != null) {
                        iconRes = fileType.getIconRes();
                    }
                    String mimeMainType = FileUtil.getMimeMainType(displayName, false);

                    if ("image".equals(mimeMainType)) {
                        iconRes = R.drawable.icon_jpg;
                    }
                }


                FileItem item = new FileItem();
                item.setName(displayName);
                item.setPath(name);
                // Unresolved types store ordinal 0, the same value given to built folder items.
                int fileTypeOrdinal = fileType == null ? 0 : fileType.ordinal();
                item.setType(fileTypeOrdinal);
                item.setSubType(fileTypeOrdinal);
                item.setDirectory(isDir);
                item.setSortOrder(1);
                item.setIconUri("drawable://" + iconRes);
                item.setSize(compressed);
                item.setSelected(false);
                item.setLastModified(lastModified);
                item.setTotalSize(size);
                item.setTime(System.currentTimeMillis());
                item.setSessionUuid(sessionUuid);

                int thisOrder = order;
                if (!isDir) {
                    thisOrder = thisOrder + 0;
                }

                item.setOrder(thisOrder);

                item.setSelectable(true);
                item.setRootPath(_7zPath);
                item.setUrl(name);
                array.add(item);
                // A real directory entry replaces the built folder for the same path; the slash is
                // added because the map keys always end in one.
                if (isDir) {
                    String tempName = name.endsWith("/")?name:name+"/";
                    _7zEntry.remove(tempName);
                }
                entry = sevenZFile.getNextEntry();
                order++;

            }

            // Needed because a file listed after its directory entry puts the built folder back
            // into the map after removal above; this pass drops those duplicates.
            for (FileItem item : array) {
                if (item.isDirectory()) {
                    String url=item.getPath();
                    if(!url.endsWith("/")){
                        url=url+"/";
                    }
                    _7zEntry.remove(url);
                }
            }
            // Built folders are appended after the listed entries, in HashMap order, which is not
            // sorted.
            array.addAll(_7zEntry.values());
            _7zEntry.clear();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on the early return too, so the archive is closed on every path out of the try
            // block.
            if (sevenZFile != null) {
                try {
                    sevenZFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


        // The whole FileItem table is cleared, not only rows of this session, and an empty listing
        // leaves the table empty.
        if (array.size() > 0) {

            daoFileItem.deleteAll();
            daoFileItem.insertInTx(array);
            // update history
            if (_7z != null) {
                // Reads only the newest history row, taking the highest id as the newest.
                QueryBuilder<ViewHistory> queryBuilder = daoViewHistory.queryBuilder();
                queryBuilder.orderDesc(ViewHistoryDao.Properties.Id);
                queryBuilder.limit(1);
                List<ViewHistory> list=queryBuilder.list();

                String lastPath = null;
                String lastInnerPath = null;
                //若表不为空
                if(list!=null && list.size()>0){
                    ViewHistory viewHistory=list.get(0);
                    lastPath = viewHistory.getPath();
                    lastInnerPath = viewHistory.getInnerPath();
                }

                // A row is added when there is no history, when the archive's absolute path
                // differs, or when the last inner path is non-null and differs. For example, same
                // archive with last inner path "docs/" and current "" adds a row, while a null
                // last inner path with the same archive adds none.
                if (lastPath == null
                        || !lastPath.equals(_7z.getAbsolutePath())
                        || (lastInnerPath != null && !lastInnerPath.equals(innerPath))) {
                    ViewHistory historyItem = new ViewHistory();
                    historyItem.setPath(_7z.getAbsolutePath());
                    historyItem.setName(_7z.getName());
                    historyItem.setInnerPath(innerPath);
                    historyItem.setLastAccess(System.currentTimeMillis());
                    historyItem.setVisible(true);
                    daoViewHistory.insert(historyItem);
                }

                db.close();

            }
            array.clear();
        }
        else
            daoFileItem.deleteAll();


        // The returned innerPath is the one passed in, or a parent folder when the early return
        // above was taken; it is omitted when null.
        if (_7zPath != null)
            fileItems.putString("path", _7zPath);
        if (innerPath != null)
            fileItems.putString("innerPath", innerPath);
        return fileItems;
    }

}
