/*
 * Lists one folder level of a RAR archive into the files content provider. execute opens the
 * archive, keeps only the headers that are direct children of the requested inner path, builds one
 * ContentValues row for each, and then replaces every FilesTable row with them in a single bulk
 * insert. When rows were written, it also adds a greenDAO view-history record unless the newest
 * record already points at the same archive and inner path. If the inner path names a file, it
 * returns that file's parent folder instead and leaves the table untouched.
 */
package com.tellevo.file.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.ViewHistoryDao;

import com.tellevo.file.R;
import com.tellevo.file.provider.FileProviderContract.FilesTable;
import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import files.FileExtensionReader;

import com.tellevo.file.file.FileType;

import database.DatabaseOpener;

import cn.talbetor.common.DeviceUtils;
import util.FileTypeResolver;

import cn.talbetor.greendao.DaoMaster;
import cn.talbetor.greendao.ViewHistory;

import org.greenrobot.greendao.AbstractDao;

import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;
import exception.RequestException;

import rar.RarArchive;

import rarexception.RarException;

import rarheader.FileHeader;

import org.greenrobot.greendao.query.QueryBuilder;

public class RarListAllFilesOperation implements RequestService.Operation {
    /**
     * These are request keys. The result Bundle is filled under the literal keys "path" and
     * "innerPath".
     */
    public static final String PARAM_RAR_PATH = "rarPath";
    public static final String PARAM_INNER_PATH = "innerPath";
    public static final String PARAM_RAR_PASSWORD = "password";
    public static final String NAME_SESSION_UUID = "session_uuid";
    private static final String TAG = "RarListAllOpt";

    public RarListAllFilesOperation() {
    }

    @Override
    public Bundle execute(Context context, Request request)
            throws RequestException, DataException, CustomRequestException {

        File rarFile = null;
        RarArchive archive = null;
        String rarPath = request.getString(PARAM_RAR_PATH);
        String innerPath = request.getString(PARAM_INNER_PATH);
        String password = request.getString(PARAM_RAR_PASSWORD);
        String sessionUuid = request.getString(NAME_SESSION_UUID);
        // Every row is tagged with this id. When the caller gives none, each call makes a fresh
        // random UUID.
        if (TextUtils.isEmpty(sessionUuid)) {
            UUID uuid = UUID.randomUUID();
            sessionUuid = uuid.toString();
        }
        Bundle result = new Bundle();
        // i counts the rows accepted so far and feeds SORT_TAG.
        int i = 0;
        // Rows are gathered here and written only after the archive has been closed in the finally
        // block.
        List<ContentValues> rows = new ArrayList<>();
        try {
            rarFile = new File(rarPath);
            // From here on, any exception is logged and swallowed. Rows gathered before the
            // failure are still written below.
            archive = new RarArchive(rarFile, password, false);
            Boolean isPass = archive.isPassword();
            Log.e(TAG, "isPass:" + isPass);
            // A failed password check is only logged, and the listing goes on.
            if (!isPass) {
                Log.e(TAG, rarPath + " is NOT pass!");
            }
            Boolean isRarEncry = archive.isEncrypted();
            Log.e(TAG, "isEncry:" + isRarEncry);
            isRarEncry.booleanValue();

            List<FileHeader> fileHeaders = archive.getFileHeaders();
            // The header total, not the accepted-row count, is used as the file offset in
            // SORT_TAG.
            int fileCount = fileHeaders.size();

            if (!fileHeaders.isEmpty()) {

                for (FileHeader header : fileHeaders) {
                    if (header == null) {
                        continue;
                    }
                    // realInnerPath keeps the full entry name for ABS_PATH and INNER_PATH, while
                    // headerPath is trimmed to the display name.
                    String realInnerPath = header.getName();
                    String headerPath = header.getName();

                    header.parse();
                    boolean isDir = header.isDirectory();
                    if (innerPath != null && innerPath.length() > 0) {

                        // The inner path names a file, so the parent folder is returned instead.
                        // For example, "a/b.txt" becomes "a/" and "b.txt" becomes "". This return
                        // skips every database write, but finally still closes the archive.
                        if (headerPath.equals(innerPath)) {
                            if (isDir) {
                                continue;
                            }
                            //如果是文件路径，使用文件所在的父路径
                            if (innerPath.contains("/")) {
                                innerPath = innerPath.substring(0, innerPath.lastIndexOf("/") + 1);
                            } else {
                                innerPath = "";
                            }
                            result.putString("innerPath", innerPath);
                            if (rarPath != null)
                                result.putString("path", rarPath);
                            return result;
                        } else if (!headerPath.startsWith(innerPath)) {
                            continue;
                        }

                        // Only direct children are kept. With innerPath "a/" (one slash),
                        // "a/b.txt" has one slash and stays. "a/c/d.txt" has two and is skipped.
                        // The folder "a/c/" is allowed two because its trailing slash counts.
                        int slashLevel = DeviceUtils.countOccurrences(innerPath, "/");
                        if (isDir) {
                            slashLevel++;
                        }
                        if (DeviceUtils.countOccurrences(headerPath, "/") > slashLevel) {
                            continue;
                        }

                        //去除innerPath
                        int innerPathEnd = headerPath.length();
                        if (isDir) {
                            innerPathEnd -= 1;
                        }
                        // The folder prefix is removed, and for folders the trailing slash too.
                        // With innerPath "a/", "a/c/" becomes "c" and "a/b.txt" becomes "b.txt".
                        headerPath = headerPath.substring(innerPath.length(), innerPathEnd);

                    } else {
                        // At the root, only a file with no slash or a folder with just its
                        // trailing slash passes. "docs/" is shown as "docs", while "docs/x.txt" is
                        // skipped.
                        int slashLevel = DeviceUtils.countOccurrences(headerPath, "/");
                        if (slashLevel > ((isDir) ? 1 : 0)) {
                            continue;
                        }
                        if (isDir) {
                            headerPath = headerPath.substring(0, headerPath.length() - 1);
                        }

                    }

                    long size = header.getUnpackedSize(); // 文件解压时的大小
                    long compressedSize = header.getPackedSize(); // 压缩文件的大小??

                    // Folders get the folder icon. Files start at otherfile, take the FileType
                    // icon when the extension resolves, and the image category then overrides that
                    // with icon_jpg.
                    int suffix = R.drawable.otherfile;
                    FileType fileType = null;
                    if (!isDir) {
                        String extension = FileExtensionReader.getExtension(headerPath);
                        fileType = FileTypeResolver.resolve(extension);
                        if (fileType != null) {
                            suffix = fileType.getIconResId();
                        }

                        if ("image".equals(FileUtil.getFileCategory(headerPath, false))) {
                            suffix = R.drawable.icon_jpg;
                        }

                    } else {
                        suffix = R.drawable.folder;
                    }
                    ContentValues values = new ContentValues();
                    values.put(FilesTable.FilesColumn.NAME.getName(), headerPath);
                    values.put(FilesTable.FilesColumn.ABS_PATH.getName(), realInnerPath);
                    // The FileType ordinal is stored in both SUFFIX and MIME_TYPE, with 0 when the
                    // extension did not resolve.
                    values.put(FilesTable.FilesColumn.SUFFIX.getName(), fileType == null ? 0 : fileType.ordinal());
                    values.put(FilesTable.FilesColumn.MIME_TYPE.getName(), fileType == null ? 0 : fileType.ordinal());
                    values.put(FilesTable.FilesColumn.IS_DIRECTORY.getName(), isDir ? 1 : 0);
                    values.put(FilesTable.FilesColumn.COUNT.getName(), 1);

                    String coverImgUri = "drawable://" + suffix;
                    values.put(FilesTable.FilesColumn.COVER_IMG_URI.getName(), coverImgUri);
                    values.put(FilesTable.FilesColumn.TOTAL_SPACE.getName(), compressedSize);
                    values.put(FilesTable.FilesColumn.IS_HIDDEN.getName(), 0);
                    values.put(FilesTable.FilesColumn.LAST_MODIFIED.getName(), 0L);
                    values.put(FilesTable.FilesColumn.LENGTH.getName(), size);
                    // Folders get i and files get i + fileCount. Since i stays below fileCount,
                    // every folder tag is smaller than every file tag. For example, with fileCount
                    // 3, a folder at i=0 gets 0 and a file at i=1 gets 4.
                    values.put(FilesTable.FilesColumn.SORT_TAG.getName(), (isDir ? i++ : i++ + fileCount));
                    values.put(FilesTable.FilesColumn.IS_SHOW.getName(), 1);
                    values.put(FilesTable.FilesColumn.ATTACHED_FILE_PATH.getName(), rarPath);
                    values.put(FilesTable.FilesColumn.INNER_PATH.getName(), realInnerPath);
                    values.put(FilesTable.FilesColumn.TIME.getName(), System.currentTimeMillis());
                    values.put(FilesTable.FilesColumn.SESSION_UUID.getName(), sessionUuid);
                    rows.add(values);

                }
            }
        } catch (RarException e) {
            // All failures end here with only a stack trace. The method still goes on to write
            // whatever rows were collected.
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This also runs on the early return for a file inner path.
            if (archive != null) {
                try {
                    archive.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        ContentResolver resolver = context.getContentResolver();
        //更新数据库
        if (rows.size() > 0) {
            ContentValues[] values = new ContentValues[rows.size()];
            rows.toArray(values);
            Uri bulkUri = FilesTable.CONTENT_URI;
            resolver.delete(bulkUri, null, null);
            resolver.bulkInsert(bulkUri, values);
            rows.clear();
            // rarFile is assigned before any row can be added, so this holds whenever rows exist.
            if (rarFile != null) {
                SQLiteDatabase db = DatabaseOpener.open(context, "dolphin-greendao-db", null);
                DaoMaster daoMaster = new DaoMaster(db);
                AbstractDao viewHistoryDao = daoMaster.newSession().getViewHistoryDao();
                // The newest history record is the one with the highest Id.
                QueryBuilder<ViewHistory> queryBuilder = viewHistoryDao.queryBuilder().orderDesc(ViewHistoryDao.Properties.Id).limit(1);
                List<ViewHistory> viewHistoryList = queryBuilder.list();
                String hisPath = null;
                String hisInnerPath = null;
                if (viewHistoryList != null && viewHistoryList.size() > 0) {
                    ViewHistory viewHistory = viewHistoryList.get(0);
                    hisPath = viewHistory.getPath();
                    hisInnerPath = viewHistory.getInnerPath();
                }
                // A record is added unless the newest one has the same absolute path and either a
                // null inner path or the same inner path.
                if (hisPath == null || !hisPath.equals(rarFile.getAbsolutePath())
                        || (hisInnerPath != null && !hisInnerPath.equals(innerPath))) {
                    ViewHistory viewHistory = new ViewHistory();
                    viewHistory.setPath(rarFile.getAbsolutePath());
                    viewHistory.setName(rarFile.getName());
                    viewHistory.setInnerPath(innerPath);
                    viewHistory.setTime(System.currentTimeMillis());
                    viewHistory.setShow(true);
                    viewHistoryDao.insert(viewHistory);
                }
                // The database opened for this history check is closed once it is done.
                db.close();
            }
        } else {
            // When nothing was listed (an empty archive, a filtered-out folder, or a failure
            // before the first row), the old rows are still cleared.
            resolver.delete(FilesTable.CONTENT_URI, null, null);
        }

        // After a listing, the result echoes the archive path and the folder that was shown.
        if (rarPath != null)
            result.putString("path", rarPath);
        if (innerPath != null)
            result.putString("innerPath", innerPath);
        return result;
    }

}
