/*
 * Lists one folder level of a zip archive, either the root or the folder named by an inner path,
 * and publishes it to the files content provider as one row per entry. Each header is filtered to
 * the direct children of that level. Files nested deeper yield synthesized folder rows, so folders
 * without their own entry still appear. The provider table is then replaced with the collected
 * rows, and the archive is logged in a greenDAO view-history table. If the inner path names a
 * file, the method returns its parent folder at once, leaving the table and history untouched.
 */
package com.tellevo.file.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.ViewHistoryDao;

import com.tellevo.file.R;
import com.tellevo.file.provider.FileProviderContract.FilesTable;
import com.tellevo.file.provider.FileProviderContract.FilesTable.FilesColumn;
import com.foxykeep.datadroid.exception.ConnectionException;
import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;
import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import files.FileExtensionReader;

import net.lingala.zip4j.model.FileHeader;

import com.tellevo.file.file.FileType;

import database.DatabaseOpener;

import util.FileTypeResolver;
import cn.talbetor.common.DeviceUtils;

import cn.talbetor.greendao.DaoMaster;
import cn.talbetor.greendao.ViewHistory;

import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.query.QueryBuilder;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

/**
 * A RequestService operation: execute reads its inputs from the Request and reports the listed
 * location in the returned Bundle, while the listing itself goes to the provider.
 */
public class ZipListAllFilesOperation implements RequestService.Operation {

    private static final String TAG = "ZipListAllFilesOperation";

    /**
     * Keys read from the Request with getString. Only the zip path is used unconditionally, as it
     * is passed straight to the ZipFile constructor.
     */
    public static final String PARAM_ZIP_PATH = "zipPath";
    public static final String PARAM_INNER_PATH = "innerPath";
    public static final String PARAM_ZIP_PASSWORD = "password";
    public static final String PARAM_CHARSET = "charset";

    /**
     * Every row written in one call carries this session value, so rows of one listing can be told
     * apart.
     */
    public static final String NAME_SESSION_UUID = "session_uuid";

    /**
     * Runs in order: read parameters, open the archive and collect rows, rewrite the provider
     * table, record history, build the result. A ZipException is caught inside, so a bad archive
     * ends with the rows collected so far, possibly none, rather than a thrown error.
     */
    @Override
    public Bundle execute(Context context, Request request) throws ConnectionException, DataException, CustomRequestException {
        String zipPath = request.getString(PARAM_ZIP_PATH);
        String innerPath = request.getString(PARAM_INNER_PATH);
        String password = request.getString(PARAM_ZIP_PASSWORD);
        String charsetName = request.getString(PARAM_CHARSET);

        String sessionUUID = request.getString(NAME_SESSION_UUID);
        // With no session supplied, each call gets a fresh random UUID.
        if (TextUtils.isEmpty(sessionUUID)) {
            sessionUUID = UUID.randomUUID().toString();
        }

        Bundle resultBundle = new Bundle();

        ArrayList<ContentValues> dataList = new ArrayList<>();

        File zipFile = null;
        try {
            // The java.io.File kept here is needed later for the history entry; it stays null if
            // construction throws, which skips history.
            ZipFile zip4jZipFile = new ZipFile(zipPath);
            zipFile = zip4jZipFile.getFile();

            // The charset is set before getFileHeaders is called, so entry names are read with it;
            // with no name given the library default applies.
            if (!TextUtils.isEmpty(charsetName)) {
                Charset charset;
                try {
                    charset = Charset.forName(charsetName);
                } catch (Exception e) {
                    e.printStackTrace();
                    charset = null;
                }
                // Unknown charset names fall back to UTF-8.
                zip4jZipFile.setCharset(charset == null ? Charset.forName("UTF-8") : charset);
            }

            // The password is applied only when the archive reports encryption and a non-empty
            // password was supplied.
            if (zip4jZipFile.isEncrypted()) {
                if (!TextUtils.isEmpty(password)) {
                    zip4jZipFile.setPassword(password.toCharArray());
                }
            }

            // Parent folders of nested entries, for archives without own folder entries.
            HashMap<String, ContentValues> fakeDirMap;

            // Raw list, so each element is cast to FileHeader below.
            List fileHeaderList = zip4jZipFile.getFileHeaders();
            // Also used as an offset in SORT_TAG so that every file index lands above every folder
            // index.
            int totalSize = fileHeaderList.size();

            fakeDirMap = new HashMap<>();

            for (int i = 0; i < totalSize; i++) {
                FileHeader fileHeader = (FileHeader) fileHeaderList.get(i);
                boolean isDirectory = fileHeader.isDirectory();
                // absPath keeps the full entry name; fileName starts as the same value and is
                // narrowed to a display name below.
                String absPath = fileHeader.getFileName();
                String fileName = fileHeader.getFileName();
                // A null or empty inner path means the archive root; anything else lists that
                // folder.
                if (null != innerPath && innerPath.length() > 0) {
                    if (!isDirectory && absPath.equals(innerPath)) {
                        // The requested path is a file: answer with its parent folder.
                        String parentPath = "";
                        // For inner path "a/b/c.txt" the parent is "a/b/", keeping the trailing
                        // slash; for "c.txt" it is the empty string, the root.
                        if (innerPath.contains("/")) {
                            parentPath = innerPath.substring(0, innerPath.lastIndexOf("/") + 1);
                        }
                        if (null != zipPath) {
                            resultBundle.putString("path", zipPath);
                        }
                        resultBundle.putString("innerPath", parentPath);
                        return resultBundle;
                    } else {
                        // The prefix test is purely textual, and entries no longer than the inner
                        // path are dropped, including the folder's own entry.
                        if (absPath.length() <= innerPath.length()
                                || !absPath.startsWith(innerPath)) {
                            continue;
                        }
                        if (!isDirectory) {
                            // With inner path "docs/", entry "docs/img/a.png" becomes "img/a.png",
                            // which still holds a slash, so a folder row for "docs/img/" is
                            // synthesized.
                            fileName = absPath.substring(innerPath.length(), absPath.length());
                            // Reached when the inner path has no trailing slash: inner path "docs"
                            // turns "docs/img/a.png" into "/img/a.png", and the slash is stripped
                            // to give "img/a.png".
                            if (fileName.startsWith("/")) {
                                if (fileName.length() > 1) {
                                    fileName = fileName.substring(1, fileName.length());
                                } else {
                                    fileName = "";
                                }
                            }
                            if (fileName.contains("/")) {
                                String tempName = fileName.substring(0, fileName.indexOf("/"));

                                String tempPath = innerPath + tempName + "/";
                                // Ensures exactly one slash between inner path and folder name, so
                                // both "docs" and "docs/" yield "docs/img/" as the key.
                                if (!innerPath.endsWith("/")) {
                                    tempPath = innerPath + "/" + tempName + "/";
                                }

                                // Only the first file under a folder creates its row, so its
                                // SORT_TAG is that file's header index.
                                if (!fakeDirMap.containsKey(tempPath)) {
                                    ContentValues fileValues = new ContentValues();
                                    fileValues.put(FilesColumn.NAME.columnName, tempName);
                                    fileValues.put(FilesColumn.ABS_PATH.columnName, tempPath);
                                    fileValues.put(FilesColumn.SUFFIX.columnName, 0);
                                    fileValues.put(FilesTable.FilesColumn.MIME_TYPE.columnName, 0);

                                    fileValues.put(FilesColumn.IS_DIRECTORY.columnName, 1);
                                    fileValues.put(FilesColumn.COUNT.columnName, 1);
                                    fileValues.put(FilesColumn.COVER_IMG_URI.columnName, "drawable://2131230953");
                                    fileValues.put(FilesColumn.TOTAL_SPACE.columnName, 0L);
                                    fileValues.put(FilesColumn.IS_HIDDEN.columnName, 0);
                                    fileValues.put(FilesColumn.LAST_MODIFIED.columnName, 0L);
                                    fileValues.put(FilesColumn.LENGTH.columnName, 0L);
                                    fileValues.put(FilesColumn.TIME.columnName, System.currentTimeMillis());
                                    fileValues.put(FilesColumn.SESSION_UUID.columnName, sessionUUID);
                                    fileValues.put(FilesTable.FilesColumn.SORT_TAG.columnName, i);
                                    fileValues.put(FilesTable.FilesColumn.IS_SHOW.columnName, 1);
                                    fileValues.put(FilesColumn.ATTACHED_FILE_PATH.columnName, zipPath);
                                    fileValues.put(FilesColumn.INNER_PATH.columnName, tempPath);

                                    fakeDirMap.put(tempPath, fileValues);
                                }
                            }
                        }
                        // Only direct children of the inner path are listed.
                        int deepLimit = DeviceUtils.countOccurrences(innerPath, "/");
                        // Folder entries end in "/", so they are allowed one extra slash. With
                        // inner path "docs/" (one slash), "docs/a.txt" and "docs/img/" pass, but
                        // "docs/img/a.png" (two slashes) is skipped.
                        if (isDirectory) {
                            deepLimit++;
                        }
                        if (DeviceUtils.countOccurrences(absPath, "/") > deepLimit) {
                            continue;
                        }
                        // Drops the inner path and, for folders, the trailing slash: "docs/img/"
                        // under "docs/" becomes "img".
                        fileName = absPath.substring(innerPath.length(), isDirectory ? absPath.length() - 1 : absPath.length());
                    }
                } else {
                    // At the root, a file such as "img/a.png" yields a synthesized top-level
                    // folder row keyed "img/".
                    if (!isDirectory) {
                        if (absPath.contains("/")) {
                            String tempName = absPath.substring(0, absPath.indexOf("/"));

                            String tempPath = tempName + "/";

                            if (!fakeDirMap.containsKey(tempPath)) {

                                ContentValues fileValues = new ContentValues();
                                fileValues.put(FilesColumn.NAME.columnName, tempName);
                                fileValues.put(FilesColumn.ABS_PATH.columnName, tempPath);
                                fileValues.put(FilesColumn.SUFFIX.columnName, 0);
                                fileValues.put(FilesTable.FilesColumn.MIME_TYPE.columnName, 0);

                                fileValues.put(FilesColumn.IS_DIRECTORY.columnName, 1);
                                fileValues.put(FilesColumn.COUNT.columnName, 1);
                                fileValues.put(FilesColumn.COVER_IMG_URI.columnName, "drawable://2131230953");
                                fileValues.put(FilesColumn.TOTAL_SPACE.columnName, 0L);
                                fileValues.put(FilesColumn.IS_HIDDEN.columnName, 0);
                                fileValues.put(FilesColumn.LAST_MODIFIED.columnName, 0L);
                                fileValues.put(FilesColumn.LENGTH.columnName, 0L);
                                fileValues.put(FilesColumn.TIME.columnName, System.currentTimeMillis());
                                fileValues.put(FilesColumn.SESSION_UUID.columnName, sessionUUID);
                                fileValues.put(FilesTable.FilesColumn.SORT_TAG.columnName, i);
                                fileValues.put(FilesTable.FilesColumn.IS_SHOW.columnName, 1);
                                fileValues.put(FilesColumn.ATTACHED_FILE_PATH.columnName, zipPath);
                                fileValues.put(FilesColumn.INNER_PATH.columnName, tempPath);

                                fakeDirMap.put(tempPath, fileValues);
                            }
                        }
                    }

                    // At the root, files with no slash and folders with only their trailing slash
                    // remain; "img/" stays, "img/sub/" and "img/a.png" are skipped.
                    if (DeviceUtils.countOccurrences(absPath, "/") > (isDirectory ? 1 : 0)) {
                        continue;
                    }

                    if (isDirectory) {
                        fileName = absPath.substring(0, absPath.length() - 1);
                    }
                }
                // TOTAL_SPACE below receives the compressed size and LENGTH the uncompressed size.
                long size = fileHeader.getUncompressedSize();
                long packSize = fileHeader.getCompressedSize();
                long lastModified = fileHeader.ށ();
                String icon;
                FileType mime = null;
                // Icon order for files: the resolved type's icon, else the generic file icon, and
                // an image category overrides both; folders always get the folder icon.
                if (!isDirectory) {
                    String extension = FileExtensionReader.getExtension(fileName);
                    mime = FileTypeResolver.resolve(extension);
                    if (null != mime) {
                        icon = "drawable://" + mime.iconResId;
                    } else {
                        icon = "drawable://" + R.drawable.otherfile;
                    }
                    if ("image".equals(FileUtil.getFileCategory(fileName, false))) {
                        icon = "drawable://" + R.drawable.icon_jpg;
                    }
                } else {
                    icon = "drawable://" + R.drawable.folder;
                }

                // Sort tags for ten headers: a folder at index 7 gets 7, a file at index 2 gets
                // 12. Synthesized folders use their file's index, which is below ten, so they fall
                // among the folders.
                ContentValues fileValues = new ContentValues();
                fileValues.put(FilesColumn.NAME.columnName, fileName);
                fileValues.put(FilesColumn.ABS_PATH.columnName, absPath);
                // Folders and unresolved types store 0; the same ordinal goes into both SUFFIX and
                // MIME_TYPE.
                int fileTypeOrdinal = mime == null ? 0 : mime.ordinal();
                fileValues.put(FilesColumn.SUFFIX.columnName, fileTypeOrdinal);
                fileValues.put(FilesTable.FilesColumn.MIME_TYPE.columnName, fileTypeOrdinal);
                fileValues.put(FilesColumn.IS_DIRECTORY.columnName, isDirectory ? 1 : 0);
                fileValues.put(FilesColumn.COUNT.columnName, 1);
                fileValues.put(FilesColumn.COVER_IMG_URI.columnName, icon);
                fileValues.put(FilesColumn.TOTAL_SPACE.columnName, packSize);
                fileValues.put(FilesColumn.IS_HIDDEN.columnName, 0);
                fileValues.put(FilesColumn.LAST_MODIFIED.columnName, lastModified);
                fileValues.put(FilesColumn.LENGTH.columnName, size);
                fileValues.put(FilesColumn.TIME.columnName, System.currentTimeMillis());
                fileValues.put(FilesColumn.SESSION_UUID.columnName, sessionUUID);
                // Folders sort before files.
                fileValues.put(FilesTable.FilesColumn.SORT_TAG.columnName, isDirectory ? i : i + totalSize);
                fileValues.put(FilesTable.FilesColumn.IS_SHOW.columnName, 1);
                fileValues.put(FilesColumn.ATTACHED_FILE_PATH.columnName, zipPath);
                fileValues.put(FilesColumn.INNER_PATH.columnName, absPath);
                dataList.add(fileValues);

                // Both map keys and folder entry names end in "/", so a real folder entry drops
                // the synthesized row for the same path if one was made earlier.
                if (isDirectory) {
                    fakeDirMap.remove(absPath);
                }

            }

            // Covers the opposite order: a real folder processed before a later file synthesized a
            // row for the same path.
            for (ContentValues contentValues : dataList) {
                boolean isDir = 1 == contentValues.getAsInteger(FilesColumn.IS_DIRECTORY.columnName);
                if (isDir) {
                    if (fakeDirMap.containsKey(contentValues.getAsString(FilesColumn.INNER_PATH.columnName))) {
                        fakeDirMap.remove(contentValues.getAsString(FilesColumn.INNER_PATH.columnName));
                    }
                }
            }
            // HashMap order is arbitrary; SORT_TAG carries the display order instead.
            dataList.addAll(fakeDirMap.values());
            fakeDirMap.clear();

        } catch (ZipException ex) {
            ex.printStackTrace();
        }


        // The whole table is deleted before inserting, so rows from any earlier listing or session
        // are discarded.
        ContentResolver contentResolver = context.getContentResolver();
        if (dataList.size() > 0) {
            ContentValues[] contentValueses = new ContentValues[dataList.size()];
            dataList.toArray(contentValueses);
            Uri uri = FilesTable.CONTENT_URI;
            contentResolver.delete(uri, null, null);
            contentResolver.bulkInsert(uri, contentValueses);

            // History is written only when rows exist and the archive file was obtained.
            if (zipFile != null) {
                // The database opened here is closed after the optional insert.
                SQLiteDatabase db = DatabaseOpener.openDatabase(context, "dolphin-greendao-db", null);
                DaoMaster daoMaster = new DaoMaster(db);
                AbstractDao viewHistoryDao = daoMaster.newSession().getViewHistoryDao();

                // Highest Id is taken as the most recent history entry.
                QueryBuilder<ViewHistory> queryBuilder = viewHistoryDao.queryBuilder();
                queryBuilder.orderDesc(ViewHistoryDao.Properties.Id);
                queryBuilder.limit(1);
                List<ViewHistory> viewHistories = queryBuilder.list();

                String latestPath = null;
                String latestInnerPath = null;
                if (viewHistories != null && viewHistories.size() > 0) {
                    ViewHistory viewHistory = viewHistories.get(0);
                    latestPath = viewHistory.getPath();
                    latestInnerPath = viewHistory.getInnerPath();
                }

                // Record the archive unless it is already the latest history entry.
                if (latestPath == null || !latestPath.equals(zipFile.getAbsolutePath())
                        || (latestInnerPath != null && !latestInnerPath.equals(innerPath))) {
                    // A row is added when there is no history, the latest path differs, or the
                    // inner path differs from a non-null latest one. For the same archive path
                    // with a null latest inner path, nothing is added.
                    ViewHistory viewHistory = new ViewHistory();
                    viewHistory.path = zipFile.getAbsolutePath();
                    viewHistory.name = zipFile.getName();
                    viewHistory.innerPath = innerPath;
                    viewHistory.time = System.currentTimeMillis();
                    viewHistory.isShow = Boolean.TRUE;
                    viewHistoryDao.insert(viewHistory);
                }
                db.close();
            }

            dataList.clear();
        } else {
            Uri uri = FilesTable.CONTENT_URI;
            contentResolver.delete(uri, null, null);
        }
        // Same keys as the early return, but here the inner path is echoed as requested, not
        // reduced to its parent.
        if (null != zipPath) {
            resultBundle.putString("path", zipPath);
        }
        if (null != innerPath) {
            resultBundle.putString("innerPath", innerPath);
        }
        return resultBundle;
    }
}
